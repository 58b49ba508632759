# Runs aapt and unpacks the AARs' classes, then mvn with these arguments.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target && mkdir -p r
S=() P=
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S+=(-S $d/res)
  P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P:1} -J r -F res.apk
cd .. && mvn "$@"
