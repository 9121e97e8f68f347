set -e
which aapt2 >/dev/null || { apt-get update -q && apt-get install -yq aapt; }
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
cp=$(cat target/cp)
unzip -qo $(grep -o '[^:]*monitor[^:]*' target/cp) classes.jar -d target
aapt2 link -o target/app.apk -I $(grep -o '[^:]*android-all[^:]*' target/cp) --manifest src/main/AndroidManifest.xml -A src/main/assets
cp=$cp:target/classes.jar:target/c:src/test/resources
javac -d target/c -cp $cp $(find src stubs -name '*.java')
java -cp $cp org.junit.runner.JUnitCore vn.mirilor.staff.MainActivityTest
