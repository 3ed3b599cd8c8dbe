#!/bin/bash
set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target
awk '/final class/ { t = $5 } /static int/ { sub(";", "", $6); printf "com.ralnerex.science11198:%s/%s = 0x%x\n", t, $4, $6 }' src/main/java/com/ralnerex/science11198/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
unzip -oq target/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
