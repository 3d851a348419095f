#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
npm pack -q @capacitor/android@6.2.2
tar xzf *.tgz
C=package/capacitor/src/main
S="-S $C/res" P= L=lib/*.jar
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; L="$L $d/classes.jar"
  [ -d $d/res ] && S="$S -S $d/res" && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $S -A ../src/main/assets -A $C/assets \
  -I lib/android-all-*.jar -J gen -F res.apk --custom-package com.getcapacitor.android --extra-packages ${P#:}
L=$(echo $L | tr ' ' :)
javac -cp $L -d classes $(find ../src/main/java ../src/test/java $C/java gen -name '*.java')
java -cp classes:../src/test/resources:$L org.junit.runner.JUnitCore com.drabeza.app.MainActivityTest
