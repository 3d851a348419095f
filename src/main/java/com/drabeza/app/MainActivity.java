/*
 * Runs Capacitor's BridgeActivity unchanged; the empty body adds no behavior of its own.
 */
package com.drabeza.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
