#!/usr/bin/env bash
# Called by exec-maven-plugin in the initialize phase (cwd = project basedir).
# Inputs : src/main/java, build/out-of-build.txt (files kept out of the build, one path a line)
#          target/aar/*.aar       compile-scope AARs (maven-dependency-plugin copy-dependencies)
# Outputs: target/app-src/        the app's sources, less those kept out
#          target/aar/<name>/     res/, R.txt, AndroidManifest.xml of each AAR (res/ patched for aapt1)
#          target/generated-sources/r   R.java for the app package + every AAR package with resources
#          target/android/resources.ap_ binary resource apk for Robolectric
#          target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/test-classes/com/android/tools $T/generated-sources/r $T/android

# 0. sources: src/main/java less build/out-of-build.txt
rm -rf $T/app-src
cp -r src/main/java $T/app-src
{ grep -vE '^\s*(#|$)' build/out-of-build.txt || true; } | sed 's/[[:space:]]*#.*//' | while read -r f; do rm -rf "$T/app-src/$f"; done

# 1. unpack the AARs' res/, R.txt and manifest (their classes.jar are put on the class path by gmavenplus)
unpack() { # $1 = dir with *.aar
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    [ -d "$d" ] && [ "$d" -nt "$aar" ] && continue   # already done
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    # aapt1 (Debian, Android 10) does not understand some aapt2-era syntax found in AAR values:
    #   <id name="x"/>                        -> <item type="id" name="x"/>
    #   <attr format="..." name="android:y"/> -> <attr name="android:y"/>   (no re-declaring framework attrs)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      #   API 30+ framework attrs unknown to the API-29 framework-res.apk (core >= 1.7: android:lStar):
      #   keep the R field name (S_android_lStar) via a local attr "android_lStar"; drop uses; drop -v30+ dirs
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
        -e '/<item name="android:lStar">/d' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
      #   aapt2 <macro name="m">value</macro> (material >= 1.8): inline every @macro/m, drop the macros
      if grep -rqs '<macro ' "$d/res/values"; then
        perl -e '
          my %m; for my $f (glob("$ARGV[0]/values*/*.xml")) { local $/; open my $h, "<", $f; my $s = <$h>;
            while ($s =~ m{<macro name="([^"]+)">(.*?)</macro>}gs) { $m{$1} = $2 } }
          for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge } }
          for my $f (split /\n/, `find $ARGV[0] -name "*.xml"`) { local $/; open my $h, "<", $f; my $s = <$h>; close $h;
            my $o = $s; $s =~ s{\s*<macro name="[^"]+">.*?</macro>}{}gs; $s =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge;
            if ($s ne $o) { open $h, ">", $f; print $h $s; close $h } }' "$d/res"
      fi
      #   forward references "@id/x" before "@+id/x" in layouts etc. -> "@+id/x" (aapt1 resolves ids in order)
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d"
  done
}
unpack $T/aar

# 2. aapt: app res first (highest priority), then each library res dir
RES_ARGS=(-S src/main/res)
for d in $T/aar/*/; do
  [ -d "${d}res" ] && RES_ARGS+=(-S "${d%/}/res")
done
APK=$T/android/resources.ap_
if [ -f $APK ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aar -newer $APK -print -quit)" ]; then
  echo "aapt: resources up to date"
else
  echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs"
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
    -I "$FRAMEWORK_RES" \
    -J $T/generated-sources/r --output-text-symbols $T/android \
    -F $APK.tmp
  # Library R classes: only each library's own symbols (from its R.txt), with the ids aapt gave the app
  # (like AGP does; --extra-packages would copy the app's full R into every package: 40x the source).
  for d in $T/aar/*/; do
    [ -s "${d}R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    out=$T/generated-sources/r/${pkg//.//}/R.java
    [ -f "$out" ] && continue   # same package in two AARs: first one wins
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
      FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
      { k = $2 " " $3
        if (!(k in val)) { missing++; next }   # symbol of an older dependency version, gone now
        if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }
        body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" }
      END { if (missing) print "  " pkg ": " missing " R.txt symbols not in the app table (skipped)" > "/dev/stderr"
            print "package " pkg ";\n\npublic final class R {"
            for (i = 1; i <= n; i++) { printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]] }
            print "}" }' $T/android/R.txt "${d}R.txt" > "$out"
  done
  # Packages the code imports R from that have no resources of their own (stand-ins): their ids
  for pkg in com.jaygoo.widget per.wsj.library com.google.firebase.icing; do
    out=$T/generated-sources/r/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    { echo "package $pkg;"; echo; echo "public final class R {"; echo "  public static final class id {"
      awk '$2 == "id" { print "    public static final int " $3 " = " $4 ";" }' $T/android/R.txt
      echo "  }"; echo "}"; } > "$out"
  done
  mv $APK.tmp $APK
fi

# 3. Robolectric "build system API" config (read by org.robolectric.internal.DefaultManifestFactory)
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/android/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
P
