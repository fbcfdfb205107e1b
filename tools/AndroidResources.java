// Android resource step for a Maven + Robolectric build without the Android Gradle plugin.
// Run by exec-maven-plugin as a single-file Java program (java tools/AndroidResources.java ...).
//
//  1. explodes every AAR that Maven resolved: classes.jar + libs/*.jar go into target/classes
//     (test-scoped AARs into target/test-classes), res/ and AndroidManifest.xml into the work dir;
//  2. rewrites the few aapt2-only constructs in library res that Debian's aapt (v1) rejects;
//  3. builds a small stub "android" package holding the framework attrs/colors newer than the
//     API 29 framework-res.apk that aapt can read (ids taken from android-all's android.R);
//  4. runs aapt once for app + library res -> resources.apk and one full R.java;
//  5. aapt 1 insists that type id 0x01 is "attr": if public.xml wants attr elsewhere
//     (aapt2 layout: anim=01, attr=03), it swaps the two type ids in resources.apk and R;
//  6. writes library R classes as tiny subclasses of the full R, checks the committed app R
//     against the real ids, and writes com/android/tools/test_config.properties.
import java.io.*;
import java.net.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
  /**
   * Holds the "--key value" pairs from main. It is static so that req and the step methods can
   * read options without passing them around.
   */
  static Map<String, String> opt = new HashMap<>();
  static String FULL_R_PKG; // package of the one full R class (all ids)

  public static void main(String[] args) throws Exception {
    // Arguments are read in pairs with the leading "--" stripped: "--work w --package a.b" gives
    // {work=w, package=a.b}. An odd trailing argument is ignored, and a repeated key keeps its
    // last value.
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(req("work"));
    Path classes = Paths.get(req("classes")), testClasses = Paths.get(req("test-classes"));
    Path gen = Paths.get(req("gen"));
    String appPkg = req("package");
    // FULL_R_PKG must be set here, before any step that builds paths or classes from it. The
    // default adds ".rall" to the app package, so "com.x" gives "com.x.rall", apart from the app's
    // own R.
    FULL_R_PKG = opt.getOrDefault("full-r-package", appPkg + ".rall");
    // Both output trees are wiped on every run so that nothing from an earlier run survives.
    // deleteTree does nothing when the tree is absent.
    deleteTree(work); deleteTree(gen);
    Files.createDirectories(work); Files.createDirectories(gen);

    // 1. explode AARs
    List<Path> libDirs = new ArrayList<>();
    List<String> libPkgs = new ArrayList<>();
    // list returns the AARs sorted by path, so libDirs, and with it the order of -S folders given
    // to aapt, is the same on every run. Class files with the same name in two AARs end with the
    // later AAR's copy, because unzip replaces existing files.
    for (Path aar : list(Paths.get(req("aars")), ".aar")) {
      // Each AAR gets its own folder named after its file, e.g. foo-1.0.aar unpacks to
      // work/aar/foo-1.0.
      Path dir = work.resolve("aar").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      unzip(aar, dir, null);
      for (Path jar : classJars(dir)) unzip(jar, classes, AndroidResources::keepClassEntry);
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      // Collects each distinct library manifest package except the app's own. Each package gets
      // one generated R in step 6, however many AARs declare it.
      if (pkg != null && !pkg.equals(appPkg) && !libPkgs.contains(pkg)) libPkgs.add(pkg);
      if (Files.isDirectory(dir.resolve("res"))) libDirs.add(dir.resolve("res"));
    }
    // Test AARs contribute only classes: their res and manifest package are never read, so they
    // get no resources and no R.
    if (opt.containsKey("test-aars") && Files.isDirectory(Paths.get(opt.get("test-aars")))) {
      for (Path aar : list(Paths.get(opt.get("test-aars")), ".aar")) {
        Path dir = work.resolve("test-aar").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        unzip(aar, dir, null);
        for (Path jar : classJars(dir)) unzip(jar, testClasses, AndroidResources::keepClassEntry);
      }
    }

    // 2. aapt2-only constructs -> aapt 1 equivalents
    Map<String, String> macros = new HashMap<>();
    // Matches a whole <macro> element, including the whitespace before it. The body may not
    // contain '<'.
    Pattern macroDef = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    // All macros from every library are collected before any file is rewritten, so a reference may
    // use a macro defined in another AAR. A name defined twice keeps the definition from the later
    // file in sorted order.
    for (Path res : libDirs) for (Path f : xmlFiles(res)) {
      Matcher m = macroDef.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    int changed = 0;
    for (Path res : libDirs) for (Path f : xmlFiles(res)) {
      String s = read(f), o = s;
      // The definitions themselves are removed, so aapt 1 never sees a <macro> element.
      s = macroDef.matcher(s).replaceAll("");
      // Runs up to five passes, so a macro whose value refers to another macro is expanded too. A
      // chain deeper than five leaves "@macro/" text in the file, and an undefined name stops the
      // build.
      for (int pass = 0; pass < 5 && s.contains("@macro/"); pass++) {
        s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s).replaceAll(mr -> {
          String v = macros.get(mr.group(1));
          if (v == null) throw new IllegalStateException("undefined macro " + mr.group(0) + " in " + f);
          // quoteReplacement keeps a '$' or '\' in a macro value literal rather than treating it
          // as a group reference.
          return Matcher.quoteReplacement(v);
        });
      }
      // <id name="x"/> is aapt2 shorthand
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      // Handles both forms, self-closing and empty element, and turns each into an id item.
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // a format on a framework attr inside declare-styleable counts as a redefinition for aapt 1
      s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
      // Both attribute orders are handled, but only when format and name are adjacent. A framework
      // attr with other attributes between the two keeps its format.
      s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
      // aapt 1 rejects fractions in <dimen>
      s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // aapt 1 cannot resolve a forward @id/ reference to an id declared later in the same layout
      if (f.getParent().getFileName().toString().startsWith("layout")) s = s.replace("=\"@id/", "=\"@+id/");
      // Only changed files are written back, and changed counts them for the summary line.
      if (!s.equals(o)) { Files.writeString(f, s); changed++; }
    }

    // 3. stub framework package for attrs/colors newer than the API 29 framework-res.apk
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = req("framework");
    Path appRes = Paths.get(req("res"));
    // Must run before the main aapt call, whose second -I is the package built here.
    Path fwext = buildFrameworkExtension(aapt, framework, Paths.get(req("android-all")), libDirs, appRes, work);

    // 4. app res copy (public.xml may need its attr type id moved to 0x01 for aapt 1)
    Path appResCopy = work.resolve("app-res");
    copyTree(appRes, appResCopy);
    // The order matters: writePublicXml creates the copy's public.xml, declarePublicIds reads it,
    // and attrSwap then rewrites it. All three work on the copy, so the project's res folder is
    // never touched.
    if (opt.containsKey("committed-r")) writePublicXml(Paths.get(opt.get("committed-r")), appResCopy);
    declarePublicIds(appResCopy);
    int[] swap = attrSwap(appResCopy.resolve("values/public.xml"));
    // -m with -J writes R.java for the package named by --custom-package. Library res folders
    // follow the app's as further -S folders, and --auto-add-overlay lets them add resources the
    // app does not declare.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", req("manifest"), "-I", framework, "-I", fwext.toString(),
        "-F", work.resolve("resources.apk").toString(), "-J", work.resolve("r").toString(),
        "--custom-package", FULL_R_PKG,
        "--min-sdk-version", opt.getOrDefault("min-sdk", "24"),
        "--target-sdk-version", opt.getOrDefault("target-sdk", "35"),
        "-S", appResCopy.toString()));
    for (Path r : libDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Files.createDirectories(work.resolve("r").resolve(FULL_R_PKG.replace('.', '/'))); // aapt -m does not create it
    run(cmd, work.resolve("aapt.log"));

    Path fullR = work.resolve("r").resolve(FULL_R_PKG.replace('.', '/')).resolve("R.java");
    String rSrc = read(fullR);
    Path apk = work.resolve("resources.apk");
    // The copy gave attr type 0x01 so that aapt 1 would accept it, and aapt assigned ids on that
    // basis. Swapping the same pair in the apk and in R restores the layout public.xml asked for.
    // For example, with public.xml wanting attr at 0x7f03 and anim at 0x7f01, aapt builds attr
    // 0x7f01 and anim 0x7f03, and the swap of 1 and 3 turns them back.
    if (swap != null) {
      swapTypeIdsInApk(apk, swap[0], swap[1]);
      rSrc = swapTypeIdsInR(rSrc, swap[0], swap[1]);
    }
    // aapt 1 rejects asset names outside ASCII (the app's agreement pages): add the assets itself
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) addAssets(apk, Paths.get(opt.get("assets")));
    // full R: drop 'final' on the nested classes so library R classes can extend them
    rSrc = rSrc.replaceAll("public static final class (\\w+)", "public static class $1");
    Path fullROut = gen.resolve(FULL_R_PKG.replace('.', '/')).resolve("R.java");
    Files.createDirectories(fullROut.getParent());
    Files.writeString(fullROut, rSrc);

    // 6. library R classes: subclasses of the full R (static field lookups resolve in the superclass)
    List<String> kinds = new ArrayList<>();
    // The pattern relies on the 'final' removed just above. Every kind in the full R is collected,
    // including styleable.
    Matcher km = Pattern.compile("public static class (\\w+) \\{").matcher(rSrc);
    while (km.find()) kinds.add(km.group(1));
    for (String pkg : libPkgs) {
      // Every library R gets all kinds, even ones its own res lacks. For example,
      // androidx.core.R.attr.foo resolves through inheritance to the same field in
      // FULL_R_PKG.R.attr, so all libraries share one set of ids.
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated: ids live in " + FULL_R_PKG + ".R */\npublic final class R {\n  private R() {}\n");
      for (String k : kinds) sb.append("  public static final class ").append(k).append(" extends ").append(FULL_R_PKG).append(".R.").append(k).append(" {}\n");
      sb.append("}\n");
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
    // Compares against rSrc after the swap and the 'final' removal, which is why checkCommittedR
    // looks for "public static class".
    if (opt.containsKey("committed-r")) checkCommittedR(Paths.get(opt.get("committed-r")), rSrc);

    // Robolectric reads com/android/tools/test_config.properties from the classpath to find the
    // resource apk, the manifest and the package of R.
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
        + "android_merged_manifest=" + Paths.get(req("manifest")).toAbsolutePath() + "\n"
        + "android_custom_package=" + appPkg + "\n");
    // The AAR count re-lists the aars folder. The swap is printed as the two type bytes, e.g.
    // 0x01<->0x03.
    System.out.printf("[android-resources] %d AARs (%d with res, %d files rewritten), %d library R classes, attr/anim swap=%s, %d ms%n",
        list(Paths.get(req("aars")), ".aar").size(), libDirs.size(), changed, libPkgs.size(),
        swap == null ? "no" : String.format("0x%02x<->0x%02x", swap[0], swap[1]), System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- framework extension
  static Path buildFrameworkExtension(String aapt, String framework, Path androidAll, List<Path> libDirs, Path appRes, Path work) throws Exception {
    Set<String> known = new HashSet<>();
    // The whole dump output is read before waitFor, so the child cannot block on a full pipe.
    // known gets "type/name" for each "spec resource" line, e.g. "attr/textSize".
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):");
    try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = br.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) known.add(m.group(1) + "/" + m.group(2)); }
    }
    p.waitFor();
    // A TreeSet, so the generated public.xml and values.xml list entries in sorted order.
    Set<String> wanted = new TreeSet<>();
    Pattern ref = Pattern.compile("@android:(\\w+)/([A-Za-z0-9_.]+)");
    // Counts every attribute written as android:x, or style item name="android:x", as a use of the
    // framework attr x.
    Pattern attrUse = Pattern.compile("(?:\\sandroid:|name=\"android:)([A-Za-z0-9_]+)");
    List<Path> dirs = new ArrayList<>(libDirs); dirs.add(appRes);
    for (Path res : dirs) for (Path f : xmlFiles(res)) {
      String s = read(f);
      Matcher m = ref.matcher(s); while (m.find()) wanted.add(m.group(1) + "/" + m.group(2));
      m = attrUse.matcher(s); while (m.find()) wanted.add("attr/" + m.group(1));
    }
    // Only references that the framework apk does not define are left.
    wanted.removeAll(known);
    // A null parent means android.R is loaded only from the android-all jar, never from the
    // classpath this program runs with.
    URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null);
    StringBuilder pub = new StringBuilder("<resources>\n"), vals = new StringBuilder("<resources>\n");
    for (String w : wanted) {
      String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
      int id;
      // R field names use '_' where resource names use '.', so style/Theme.Foo is read from field
      // Theme_Foo.
      try { id = Class.forName("android.R$" + type, false, cl).getField(name.replace('.', '_')).getInt(null); }
      catch (ReflectiveOperationException e) { continue; } // not a public framework resource: leave it to aapt to report
      // Pins each resource to the id the android-all R gives it, so app and library references
      // compile to the real framework ids.
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
      // The definitions carry fixed values: attrs are floats, colors and other types are
      // #ff000000, dimens 0dp, strings "x", and styles are empty.
      switch (type) {
        case "attr": vals.append("  <attr name=\"").append(name).append("\" format=\"float\"/>\n"); break;
        case "color": vals.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
        case "dimen": vals.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
        case "string": vals.append("  <string name=\"").append(name).append("\">x</string>\n"); break;
        case "style": vals.append("  <style name=\"").append(name).append("\"/>\n"); break;
        default: vals.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\">#ff000000</item>\n");
      }
    }
    pub.append("</resources>\n"); vals.append("</resources>\n");
    Path dir = work.resolve("framework-ext");
    Files.createDirectories(dir.resolve("res/values"));
    // The package is named "android", so @android: references resolve against this apk once it is
    // passed with -I.
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    Files.writeString(dir.resolve("res/values/public.xml"), pub.toString());
    Files.writeString(dir.resolve("res/values/values.xml"), vals.toString());
    Path apk = work.resolve("framework-ext.apk");
    // -x builds extending ids under the framework package id 0x01 rather than 0x7f, matching the
    // ids pinned in public.xml.
    run(List.of(aapt, "package", "-x", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), work.resolve("aapt-framework-ext.log"));
    return apk;
  }

  /** Pins every id of the committed R whose resource the app res defines (ids: all) in values/public.xml. */
  static void writePublicXml(Path committedR, Path res) throws IOException {
    // defined gets "type/name" for each resource the app res defines. For files outside values the
    // folder qualifier and file extension are dropped, so drawable-hdpi/icon.png gives
    // drawable/icon.
    Set<String> defined = new HashSet<>();
    Pattern valueDecl = Pattern.compile("<(\\w+)\\s+name=\"([^\"]+)\"(?:\\s+type=\"(\\w+)\")?");
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path dir : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
        String type = dir.getFileName().toString().replaceFirst("-.*", "");
        for (Path f : list(dir, "")) {
          if (!type.equals("values")) { defined.add(type + "/" + f.getFileName().toString().replaceFirst("\\..*", "")); continue; }
          Matcher m = valueDecl.matcher(read(f));
          while (m.find()) {
            // An <item type="x"> counts as type x, and any other element name is the type. So
            // <string name="a"> gives string/a, and dots become underscores as in R: style
            // App.Main gives style/App_Main.
            String t = m.group(1).equals("item") && m.group(3) != null ? m.group(3) : m.group(1);
            if (t.equals("declare-styleable")) continue;
            defined.add(t + "/" + m.group(2).replace('.', '_'));
          }
        }
      }
    }
    StringBuilder sb = new StringBuilder("<resources>\n");
    String cls = null;
    Map<String, String> names = new HashMap<>();
    // cls tracks the nested class of the current line. Only fields written "public static int name
    // = decimal;" are matched, so R in any other form pins nothing.
    for (String l : read(committedR).split("\n")) {
      Matcher c = Pattern.compile("public static final class (\\w+)").matcher(l);
      if (c.find()) cls = c.group(1);
      Matcher f = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(l);
      // Ids are pinned even when res does not define them, because declarePublicIds declares every
      // public id that values lacks. Other types are pinned only when defined, and styleable
      // never.
      if (f.find() && !cls.equals("styleable") && (cls.equals("id") || defined.contains(cls + "/" + f.group(1))))
        sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", cls, realName(res, cls, f.group(1)), Long.parseLong(f.group(2))));
    }
    // Replaces any public.xml the copy already had.
    Files.writeString(res.resolve("values/public.xml"), sb.append("</resources>\n").toString());
  }

  /** R names turn dots into underscores: styles keep their dotted name in res. */
  static String realName(Path res, String type, String rName) throws IOException {
    if (!type.equals("style")) return rName;
    // The first style in sorted file order whose underscored name equals rName wins. For example,
    // R name Theme_App maps back to Theme.App; with no match the R name is used as is.
    for (Path f : xmlFiles(res.resolve("values"))) {
      Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(read(f));
      while (m.find()) if (m.group(1).replace('.', '_').equals(rName)) return m.group(1);
    }
    return rName;
  }

  /** aapt 1 applies public.xml before it sees @+id in layouts: declare every public id that values/ does not. */
  static void declarePublicIds(Path res) throws IOException {
    Path pub = res.resolve("values/public.xml");
    if (!Files.exists(pub)) return;
    Set<String> declared = new HashSet<>();
    // Recognises an id item with type before name or name before type.
    Pattern decl = Pattern.compile("<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")");
    try (Stream<Path> s = Files.list(res)) {
      // Looks in every values folder, qualified ones included.
      for (Path dir : s.filter(d -> d.getFileName().toString().startsWith("values")).collect(Collectors.toList()))
        for (Path f : xmlFiles(dir)) { Matcher m = decl.matcher(read(f)); while (m.find()) declared.add(m.group(1) != null ? m.group(1) : m.group(2)); }
    }
    StringBuilder sb = new StringBuilder("<resources>\n");
    Matcher m = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"").matcher(read(pub));
    int n = 0;
    // add returns false for a name already declared, so each public id is declared once, even if
    // public.xml lists it twice.
    while (m.find()) if (declared.add(m.group(1))) { sb.append("  <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n"); n++; }
    // The file is written only when at least one id needed declaring.
    if (n > 0) Files.writeString(res.resolve("values/zz_generated_public_ids.xml"), sb.append("</resources>\n").toString());
  }

  // ---------------------------------------------------------------- public.xml attr type id
  /** aapt 1 aborts ("First type is not attr!") unless attr is type 0x01. Returns {1, wanted} if a swap is needed. */
  static int[] attrSwap(Path publicXml) throws IOException {
    if (!Files.exists(publicXml)) return null;
    String s = read(publicXml);
    // Only the first attr entry is read, so all attrs are taken to share its type byte. For
    // example, id="0x7f030000" gives attrType 3.
    Matcher m = Pattern.compile("<public\\s+type=\"attr\"[^>]*id=\"0x7f([0-9a-fA-F]{2})").matcher(s);
    if (!m.find()) return null;
    int attrType = Integer.parseInt(m.group(1), 16);
    if (attrType == 1) return null;
    // swap type byte attrType <-> 0x01 in the copy aapt sees
    String a = String.format("0x7f%02x", attrType), b = "0x7f01";
    // Both alternatives capture "0x7f" plus two hex digits, in either case. The match is
    // lower-cased before comparing.
    Matcher im = Pattern.compile("(?i)id=\"(0x7f0[0-9a-f]|0x7f[0-9a-f]{2})([0-9a-f]{4})\"").matcher(s);
    StringBuilder out = new StringBuilder();
    while (im.find()) {
      String t = im.group(1).toLowerCase(Locale.ROOT);
      // The swap goes both ways: with attrType 3, 0x7f03 ids become 0x7f01 and the former 0x7f01
      // ids become 0x7f03, while other types stay put.
      String nt = t.equals(a) ? b : t.equals(b) ? a : t;
      im.appendReplacement(out, "id=\"" + nt + im.group(2) + "\"");
    }
    im.appendTail(out);
    Files.writeString(publicXml, out.toString());
    // The returned pair is the type bytes to swap back in the outputs, e.g. {1, 3}.
    return new int[] {1, attrType};
  }

  static String swapTypeIdsInR(String src, int t1, int t2) {
    // Only lower-case hex literals of the 0x7fTTEEEE form are touched, styleable arrays included.
    // With t1 1 and t2 3, 0x7f030005 becomes 0x7f010005, while decimal literals and framework ids
    // stay as they are.
    Matcher m = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})").matcher(src);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      int t = Integer.parseInt(m.group(1), 16);
      int nt = t == t1 ? t2 : t == t2 ? t1 : t;
      m.appendReplacement(out, String.format("0x7f%02x%s", nt, m.group(2)));
    }
    m.appendTail(out);
    return out.toString();
  }

  // ---------------------------------------------------------------- binary swap of two type ids
  static int T1, T2;
  /**
   * Reads T1 and T2, which swapTypeIdsInApk must set first. Only package 0x7f ids change: with T1
   * 1 and T2 3, 0x7f030002 becomes 0x7f010002, while 0x01010000 passes through.
   */
  static int mapId(int id) {
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >>> 16) & 0xff;
    int nt = t == T1 ? T2 : t == T2 ? T1 : t;
    return (id & 0xff00ffff) | (nt << 16);
  }
  static void mapValue(ByteBuffer b, int valueOff) {
    // A Res_value holds a 16-bit size, a reserved byte, the data type byte and then 4 data bytes.
    // Only reference, attribute and their dynamic forms (0x01, 0x02, 0x07, 0x08) hold a resource
    // id.
    int dataType = b.get(valueOff + 3) & 0xff;
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) b.putInt(valueOff + 4, mapId(b.getInt(valueOff + 4)));
  }

  static void swapTypeIdsInApk(Path apk, int t1, int t2) throws IOException {
    // T1 and T2 are process-wide state, so two swaps must never overlap.
    T1 = t1; T2 = t2;
    // The new zip is written to a temp file and moved over the apk only after every entry
    // succeeds.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile zf = new ZipFile(apk.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        byte[] data = zf.getInputStream(e).readAllBytes();
        if (e.getName().equals("resources.arsc")) data = remapArsc(data);
        else if (e.getName().endsWith(".xml") && data.length >= 8 && (data[0] & 0xff) == 0x03 && data[1] == 0x00) data = remapXml(data);
        ZipEntry ne = new ZipEntry(e.getName());
        // ZipOutputStream needs size, compressed size and CRC before writing a STORED entry.
        // resources.arsc is always stored uncompressed, and other entries keep their original
        // method.
        if (e.getMethod() == ZipEntry.STORED || e.getName().equals("resources.arsc")) {
          ne.setMethod(ZipEntry.STORED); ne.setSize(data.length); ne.setCompressedSize(data.length);
          CRC32 crc = new CRC32(); crc.update(data); ne.setCrc(crc.getValue());
        }
        zo.putNextEntry(ne); zo.write(data); zo.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static void addAssets(Path apk, Path assets) throws IOException {
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile zf = new ZipFile(apk.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp));
         Stream<Path> files = Files.walk(assets)) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        ZipEntry ne = new ZipEntry(e.getName());
        // Stored entries reuse their old size and CRC because their bytes are copied unchanged;
        // deflated entries are compressed again.
        if (e.getMethod() == ZipEntry.STORED) {
          ne.setMethod(ZipEntry.STORED); ne.setSize(e.getSize()); ne.setCompressedSize(e.getSize()); ne.setCrc(e.getCrc());
        }
        zo.putNextEntry(ne); zf.getInputStream(e).transferTo(zo); zo.closeEntry();
      }
      // Asset files are added in sorted order with forward slashes under "assets/". A path the apk
      // already holds makes ZipOutputStream throw a duplicate-entry ZipException.
      for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
        zo.putNextEntry(new ZipEntry("assets/" + assets.relativize(f).toString().replace('\\', '/')));
        Files.copy(f, zo);
        zo.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static byte[] remapXml(byte[] data) {
    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    // Chunks start after the file header, whose size is at offset 2, and run to the total size at
    // offset 4. Each chunk starts with a 16-bit type, a 16-bit header size and a 32-bit total
    // size.
    int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, hsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0180) { // resource map
        // The resource map is a plain array of 32-bit attr ids following the chunk header.
        for (int p = pos + hsize; p < pos + size; p += 4) b.putInt(p, mapId(b.getInt(p)));
      } else if (type == 0x0102) { // start element
        int ext = pos + hsize;
        // The attribute extension holds a namespace and a name, 4 bytes each, then the attribute
        // start, size and count as 16-bit values at offsets 8, 10 and 12.
        int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
        // Each attribute has namespace, name and raw value, 4 bytes each, so its typed value
        // begins 12 bytes in.
        for (int i = 0; i < count; i++) mapValue(b, ext + attrStart + i * attrSize + 12);
      } else if (type == 0x0104) { // cdata
        // A CDATA node has a 4-byte data string reference before its typed value.
        mapValue(b, pos + hsize + 4);
      }
      pos += size;
    }
    // The buffer wraps data, so the changes are made in place and the same array is returned.
    return data;
  }

  static byte[] remapArsc(byte[] data) {
    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    int pos = b.getShort(2) & 0xffff;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The table header is copied as is; top-level chunks follow it.
    out.write(data, 0, pos);
    while (pos < data.length) {
      int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
      // Only the 0x7f package chunk is rewritten; the global string pool and any other package are
      // copied byte for byte.
      if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) out.writeBytes(remapPackage(b, pos, size));
      else out.write(data, pos, size);
      pos += size;
    }
    return out.toByteArray();
  }

  static byte[] remapPackage(ByteBuffer b, int pkg, int pkgSize) {
    int hsize = b.getShort(pkg + 2) & 0xffff;
    // The package header holds an 8-byte chunk header, a 4-byte id and a 256-byte name, followed
    // by the type string offset, which is relative to the package start.
    int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
    // type names: swap entries T1-1 and T2-1 of the type string pool (same length required)
    swapPoolStrings(b, typeStrings, T1 - 1, T2 - 1);
    // collect typeSpec+type chunk groups, remap, re-emit ordered by new id
    TreeMap<Integer, ByteArrayOutputStream> groups = new TreeMap<>();
    ByteArrayOutputStream head = new ByteArrayOutputStream();
    head.write(b.array(), pkg, hsize);
    int pos = pkg + hsize;
    int current = -1;
    while (pos < pkg + pkgSize) {
      int type = b.getShort(pos) & 0xffff, chsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      // Types 0x0202 and 0x0201 are typeSpec and type chunks. Both carry the type id byte at
      // offset 8, which is rewritten in place before the chunk is copied.
      if (type == 0x0202 || type == 0x0201) {
        int id = b.get(pos + 8) & 0xff;
        int nid = id == T1 ? T2 : id == T2 ? T1 : id;
        b.put(pos + 8, (byte) nid);
        // chsize is the type chunk's header size; its entry offset array starts there.
        if (type == 0x0201) remapTypeChunk(b, pos, chsize);
        current = nid;
        groups.computeIfAbsent(nid, k -> new ByteArrayOutputStream()).write(b.array(), pos, size);
      } else if (current < 0) {
        head.write(b.array(), pos, size); // string pools and anything before the first typeSpec
      } else {
        groups.get(current).write(b.array(), pos, size);
      }
      pos += size;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(head.toByteArray());
    for (ByteArrayOutputStream g : groups.values()) out.writeBytes(g.toByteArray());
    byte[] r = out.toByteArray();
    // Chunks are only reordered and rewritten in place, so a different total means the package was
    // misread.
    if (r.length != pkgSize) throw new IllegalStateException("package size changed");
    return r;
  }

  static void remapTypeChunk(ByteBuffer b, int pos, int hsize) {
    // A type chunk holds the entry count at 12 and the entry data start at 16, both relative to
    // the chunk. Its flags byte is at 9, where bit 0x01 marks sparse offsets with another layout.
    int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
    if ((b.get(pos + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk not expected from aapt 1");
    for (int i = 0; i < entryCount; i++) {
      int off = b.getInt(pos + hsize + i * 4);
      // An offset of -1 (0xffffffff) means the type has no value for this entry in this
      // configuration.
      if (off == -1) continue;
      int e = pos + entriesStart + off;
      int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
      if ((flags & 0x0001) != 0) { // map entry
        // A map entry holds a size, flags, a key, then the parent reference at 8 and the map count
        // at 12. Its maps start at the entry size, 12 bytes each: a 4-byte attr key followed by a
        // Res_value.
        b.putInt(e + 8, mapId(b.getInt(e + 8))); // parent
        int count = b.getInt(e + 12);
        int m = e + esize;
        for (int k = 0; k < count; k++, m += 12) {
          b.putInt(m, mapId(b.getInt(m)));
          mapValue(b, m + 4);
        }
        // keep bag keys sorted (runtime merges parent/child bags by key order)
        int base = e + esize;
        long[][] rows = new long[count][];
        for (int k = 0; k < count; k++) {
          int r = base + k * 12;
          // Each row keeps the key as unsigned 32-bit in a long, so keys at or above 0x80000000
          // sort last. The whole 8-byte Res_value travels with its key.
          rows[k] = new long[] {b.getInt(r) & 0xffffffffL, b.getLong(r + 4)};
        }
        Arrays.sort(rows, Comparator.comparingLong(x -> x[0]));
        for (int k = 0; k < count; k++) { int r = base + k * 12; b.putInt(r, (int) rows[k][0]); b.putLong(r + 4, rows[k][1]); }
      } else {
        // A simple entry's Res_value follows its header directly.
        mapValue(b, e + esize);
      }
    }
  }

  static void swapPoolStrings(ByteBuffer b, int pool, int i1, int i2) {
    // The string pool header holds an 8-byte chunk header, the string count at 8 and flags at 16,
    // where bit 0x100 means UTF-8. The strings offset at 20 is relative to the pool, and the
    // offset array starts at the header size.
    int hsize = b.getShort(pool + 2) & 0xffff, count = b.getInt(pool + 8), flags = b.getInt(pool + 16), stringsStart = b.getInt(pool + 20);
    if (i1 >= count || i2 >= count) throw new IllegalStateException("type pool too small");
    boolean utf8 = (flags & (1 << 8)) != 0;
    int o1 = pool + stringsStart + b.getInt(pool + hsize + i1 * 4), o2 = pool + stringsStart + b.getInt(pool + hsize + i2 * 4);
    int l1 = poolEntryLength(b, o1, utf8), l2 = poolEntryLength(b, o2, utf8);
    if (l1 != l2) throw new IllegalStateException("type names differ in length; only an equal-length swap is implemented");
    byte[] x = new byte[l1], y = new byte[l2];
    // Only the bytes are exchanged and the offset array is left alone, which is why the lengths
    // must match; "attr" and "anim" both take 7 bytes in UTF-8.
    b.get(o1, x); b.get(o2, y); b.put(o1, y); b.put(o2, x);
  }
  static int poolEntryLength(ByteBuffer b, int o, boolean utf8) {
    if (utf8) { // u8 char len, u8 byte len (1 or 2 bytes each), bytes, NUL
      // In UTF-8 the character count and the byte count each take one byte, or two when the high
      // bit is set. For example, "attr" takes 1 + 1 + 4 + 1 = 7 bytes with its NUL.
      int p = o; int c = b.get(p++) & 0xff; if ((c & 0x80) != 0) p++;
      int n = b.get(p++) & 0xff; if ((n & 0x80) != 0) n = ((n & 0x7f) << 8) | (b.get(p++) & 0xff);
      return p - o + n + 1;
    }
    // In UTF-16 the length takes one 16-bit unit, or two when the high bit is set. For example,
    // "attr" takes 2 + 8 + 2 = 12 bytes with its NUL.
    int p = o; int n = b.getShort(p) & 0xffff; p += 2;
    if ((n & 0x8000) != 0) { n = ((n & 0x7fff) << 16) | (b.getShort(p) & 0xffff); p += 2; }
    return p - o + n * 2 + 2;
  }

  // ---------------------------------------------------------------- committed R check
  static void checkCommittedR(Path committed, String fullR) throws IOException {
    Map<String, String> real = new HashMap<>();
    String cls = null;
    // Maps "type.name" to the literal aapt wrote, in hex or decimal, from the full R after the
    // swap; styleable is compared separately below.
    for (String l : fullR.split("\n")) {
      Matcher c = Pattern.compile("public static class (\\w+)").matcher(l);
      if (c.find()) cls = c.group(1);
      Matcher f = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);").matcher(l);
      if (f.find() && cls != null && !cls.equals("styleable")) real.put(cls + "." + f.group(1), f.group(2));
    }
    List<String> bad = new ArrayList<>(), missing = new ArrayList<>();
    int checked = 0;
    cls = null;
    for (String l : read(committed).split("\n")) {
      Matcher c = Pattern.compile("public static final class (\\w+)").matcher(l);
      if (c.find()) cls = c.group(1);
      // The committed R must use decimal. A name aapt did not generate is only counted as missing,
      // never as an error.
      Matcher f = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(l);
      if (f.find() && cls != null && !cls.equals("styleable")) {
        String key = cls + "." + f.group(1);
        String r = real.get(key);
        checked++;
        if (r == null) missing.add(key);
        else if (Long.decode(r).intValue() != Integer.parseInt(f.group(2))) bad.add(key + " committed " + f.group(2) + " aapt " + r);
      }
    }
    // styleables: arrays (attr ids, sorted) and indices
    Map<String, String> realArr = new HashMap<>(), realIdx = new HashMap<>();
    String styleable = section(fullR, "public static class styleable", "public static class ");
    Matcher am = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\}").matcher(styleable);
    while (am.find()) realArr.put(am.group(1), normInts(am.group(2)));
    Matcher im = Pattern.compile("public static final int (\\w+) = (\\d+);").matcher(styleable);
    while (im.find()) realIdx.put(im.group(1), im.group(2));
    String committedSrc = read(committed);
    int cs = committedSrc.indexOf("class styleable");
    if (cs >= 0) {
      String cst = section(committedSrc, "class styleable", "public static final class ");
      Matcher ca = Pattern.compile("public static int\\[\\] (\\w+) = new int\\[\\] \\{([^}]*)\\}").matcher(cst);
      // An array or index aapt has no field for is counted as checked but not flagged.
      while (ca.find()) { checked++; if (realArr.containsKey(ca.group(1)) && !normInts(ca.group(2)).equals(realArr.get(ca.group(1)))) bad.add("styleable." + ca.group(1) + " array differs"); }
      Matcher ci = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(cst);
      while (ci.find()) { checked++; if (realIdx.containsKey(ci.group(1)) && !ci.group(2).equals(realIdx.get(ci.group(1)))) bad.add("styleable." + ci.group(1) + " index differs"); }
    }
    // With the default "fail" any mismatch stops the build; any other check-r value only warns.
    String mode = opt.getOrDefault("check-r", "fail");
    if (!bad.isEmpty()) {
      // The message shows at most the first ten mismatches.
      String msg = bad.size() + " of " + checked + " committed R ids differ from resources.apk, e.g. " + bad.subList(0, Math.min(10, bad.size()));
      if (mode.equals("fail")) throw new IllegalStateException(msg);
      System.out.println("[android-resources] WARNING: " + msg);
    } else System.out.println("[android-resources] committed R: every id aapt assigned matches; " + missing.size() + " of " + checked + " not in res/ (no job uses them)");
  }

  static String section(String src, String start, String next) {
    int a = src.indexOf(start);
    if (a < 0) return "";
    int b = src.indexOf(next, a + start.length());
    // Returns from start up to the next occurrence of next after it, or to the end of src; "" when
    // start is absent.
    return b < 0 ? src.substring(a) : src.substring(a, b);
  }
  static String normInts(String list) {
    return Arrays.stream(list.split(",")).map(String::trim).filter(x -> !x.isEmpty()).map(x -> String.valueOf(Long.decode(x).intValue())).collect(Collectors.joining(","));
  }

  // ---------------------------------------------------------------- helpers
  static String req(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("--" + k + " missing"); return v; }
  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }
  static List<Path> list(Path dir, String suffix) throws IOException {
    // A missing folder gives an empty list. Only direct children are listed, filtered by name
    // suffix, and an empty suffix keeps all of them.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList()); }
  }
  static List<Path> xmlFiles(Path res) throws IOException {
    if (!Files.isDirectory(res)) return List.of();
    // Unlike list, this walks subfolders too and keeps only regular .xml files.
    try (Stream<Path> s = Files.walk(res)) { return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList()); }
  }
  static List<Path> classJars(Path dir) throws IOException {
    List<Path> r = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) r.add(dir.resolve("classes.jar"));
    r.addAll(list(dir.resolve("libs"), ".jar"));
    return r;
  }
  static boolean keepClassEntry(String name) {
    // Drops module-info, multi-release versions, jar signature files and the jar manifest, which
    // describe a single jar rather than the merged classes folder.
    return !name.equals("module-info.class") && !name.startsWith("META-INF/versions/") && !name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") && !name.equals("META-INF/MANIFEST.MF");
  }
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // Takes the first package="..." that starts the file or follows whitespace; gives null when
    // there is no manifest or no match.
    Matcher m = Pattern.compile("(?:^|\\s)package=\"([^\"]+)\"").matcher(read(manifest));
    return m.find() ? m.group(1) : null;
  }
  /**
   * A null Filter passed to unzip keeps every entry.
   */
  interface Filter { boolean keep(String name); }
  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream zi = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
        // Folder entries are skipped because each file creates its own parent folders.
        if (e.isDirectory() || (f != null && !f.keep(e.getName()))) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // An entry whose normalised path leaves dest, such as "../x", stops the unzip with an
        // IOException.
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(zi, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // Files.walk gives each folder before its contents, so target folders exist before files
        // are copied. The relative path goes through toString so from and to may be on different
        // file systems.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse path order puts children before their folder, so each folder is empty when it is
    // deleted.
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
  static void run(List<String> cmd, Path log) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    int rc = p.waitFor();
    List<String> lines = Files.readAllLines(log);
    // warnings from the stub framework package (ids beyond the API 29 entry counts) are expected
    List<String> errors = lines.stream().filter(l -> !l.matches(
        ".*(entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource #01).*")).collect(Collectors.toList());
    if (rc != 0) {
      errors.forEach(System.err::println);
      // The message shows at most the first six command words; the full output is in the log file.
      throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 6))) + " ... see " + log);
    }
  }
}
