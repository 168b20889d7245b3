// The build's Android step (run by the pom at generate-sources with `java AndroidResources.java`):
// explodes the AARs onto the class paths, stages their res for Debian's aapt 1, packages the app's
// resources, moves attrs to the type id the first commit's R classes hold, and writes the R classes.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as one pass from main; target, base and appPackage are filled in at its start and read by
 * explode and the staging helpers, so those helpers only work once main has set them.
 */
public class AndroidResources {
    /**
     * Framework resource package that aapt links against with -I and that supplementaryFramework
     * dumps to learn which framework names and entry ids already exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Packages whose R the first commit holds: no generated copy. */
    static final Set<String> OWN_R = Set.of("androidx.navigation.common", "androidx.lifecycle.runtime",
            "com.mikhaellopez.gradientview");

    /**
     * target is the build output directory from the first argument; base is the current directory,
     * against which src/main, stubs and build-tools are resolved.
     */
    static Path target, base;
    static String appPackage;

    /**
     * Arguments in order: output directory, app package, a comma-separated list of further
     * packages that each get a full R class, and the class path entry holding the android.R
     * classes used by supplementaryFramework.
     */
    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        base = Paths.get("").toAbsolutePath();
        appPackage = args[1];
        List<String> rPackages = Arrays.asList(args[2].split(","));
        Path androidAll = Paths.get(args[3]);

        // AARs are exploded before the up-to-date check, so the class directories are filled even
        // when resources are skipped; explode itself skips AARs whose marker already exists.
        List<Path> mainAars = explode(target.resolve("aars/main"), target.resolve("classes"));
        explode(target.resolve("aars/test"), target.resolve("test-classes"));

        Path stamp = target.resolve("android/stamp");
        // Newest modification time among every resource input, including the downloaded AARs and
        // this script's own directory, so an edit to any of them triggers a rebuild.
        long newest = newest(base.resolve("src/main/res"), base.resolve("src/main/AndroidManifest.xml"),
                base.resolve("src/main/assets"), target.resolve("aars"), base.resolve("build-tools"));
        // Example: a stamp written at 1000 with the newest input at 900 skips the step; an edited
        // layout at 1100, or no stamp at all, runs it again.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest) {
            System.out.println("Android resources up to date");
            return;
        }
        Path work = target.resolve("android");
        // The work dir is cleared so files staged from a removed resource or AAR cannot reach
        // aapt.
        deleteTree(work);
        Files.createDirectories(work);

        // Built first because the package step below links against it with -I next to the
        // framework package.
        Path supp = supplementaryFramework(work.resolve("framework-supp"), androidAll);
        List<Path> resDirs = new ArrayList<>();
        // App res is the first -S directory; aapt 1 takes the first match from left to right, so
        // app values win over AAR values of the same name.
        resDirs.add(stageApp(work.resolve("res-app")));
        for (Path aar : mainAars) {
            Path res = aar.resolve("res");
            if (Files.isDirectory(res)) {
                // Each AAR that ships a res folder gets its own staging dir named after its
                // exploded dir; AARs without res add nothing.
                resDirs.add(stageAar(res, work.resolve("res-aar").resolve(aar.getFileName())));
            }
        }
        Path gen = work.resolve("gen");
        Path apk = work.resolve("resources.ap_");
        // -m puts aapt's R.java under package folders in gen, --auto-add-overlay lets later -S
        // dirs add new resources rather than only override, and --output-text-symbols writes the
        // R.txt read below into the work dir.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", supp.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        // Assets are optional; without the folder no -A is passed.
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // gen sits under the freshly cleared work dir, so it is made again before aapt writes
        // R.java into it.
        Files.createDirectories(gen);
        run(cmd);

        // Exchanges type ids 0x01 and 0x04 of package 0x7f inside the packaged table and its
        // compiled XML; R.txt gets the same exchange next, otherwise R classes written from it
        // would disagree with the packaged file. Example: 0x7f040001 becomes 0x7f010001 and
        // 0x7f010001 becomes 0x7f040001.
        TypeSwap.swapApk(apk, 0x01, 0x04);
        Path rTxt = work.resolve("R.txt");
        Files.writeString(rTxt, TypeSwap.swapLiterals(Files.readString(rTxt), 0x01, 0x04));

        // Read after the swap, so every generated R field carries the exchanged ids.
        Map<String, String> symbols = readSymbols(rTxt);
        Path rOut = target.resolve("generated-sources/r");
        Path rLibs = target.resolve("generated-sources/r-libs");
        // Both output trees are cleared so R classes of AARs that were removed are not left
        // behind.
        deleteTree(rOut);
        deleteTree(rLibs);
        // The app package comes first, then each extra package; all of them get every symbol,
        // because the filter passed is null.
        List<String> own = new ArrayList<>(rPackages);
        own.add(0, appPackage);
        for (String p : own) {
            writeR(rOut, p, symbols, null);
        }
        // done holds every package already written, so an AAR whose package equals one of these,
        // or an earlier AAR's, makes done.add return false and is skipped.
        Set<String> done = new HashSet<>(own);
        for (Path aar : mainAars) {
            Path libR = aar.resolve("R.txt");
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // Skips AARs without a manifest package, without R.txt or with an empty one, and those
            // in OWN_R; done.add is tested last so a skipped AAR never marks its package as
            // written.
            if (pkg == null || !Files.exists(libR) || Files.size(libR) == 0 || OWN_R.contains(pkg) || !done.add(pkg)) {
                continue;
            }
            // A library R gets only the keys its own R.txt lists, but the values come from the
            // merged app table, where the final ids are assigned. Example: a library listing attr
            // colorPrimary gets the app table's id for it; a key the app table lacks is left out.
            writeR(rLibs, pkg, symbols, readSymbols(libR).keySet());
        }

        // Properties file on the test class path that points the tests at the manifest, the
        // packaged resource file and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");
        // The stamp is written last, so a run that fails midway leaves none and the next build
        // does the whole step again.
        Files.writeString(stamp, "");
        System.out.println("Android resources packaged: " + apk + ", R for " + done.size() + " packages");
    }

    // ---- AARs ----------------------------------------------------------------------------------

    static List<Path> explode(Path aarDir, Path classes) throws IOException {
        // Unzips each AAR in aarDir, sorted by path, into target/aar/<name> and extracts its jars
        // into classes; returns the exploded dirs of every AAR found, including ones skipped as
        // already done, or an empty list when aarDir is absent.
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) {
            return out;
        }
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // The marker names the class directory, e.g. .exploded-test-classes, so an AAR present
            // for both main and test is extracted once into each class directory.
            Path done = dir.resolve(".exploded-" + classes.getFileName());
            // Added before the marker check so callers get every AAR, not only those extracted in
            // this run.
            out.add(dir);
            if (Files.exists(done)) {
                continue;
            }
            // Every entry of the AAR is kept; existing files of the same path are replaced.
            unzip(aar, dir, e -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) {
                jars.add(dir.resolve("classes.jar"));
            }
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // Example: com/x/Foo$Inner.class maps to stubs/com/x/Foo.java, so when that file
            // exists both Foo and Foo$Inner are skipped; the jar manifest, signature files and
            // module-info never reach the shared class directory.
            for (Path jar : jars) {
                // META-INF keeps the *.kotlin_module files Kotlin needs to find top-level functions.
                // A class that stubs/ replaces (its top-level name there) is left out.
                unzip(jar, classes, e -> !e.equals("META-INF/MANIFEST.MF") && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                        && !e.endsWith("module-info.class")
                        && !Files.exists(base.resolve("stubs").resolve(e.replaceAll("(\\$.*)?\\.class$", ".java"))));
            }
            // The marker is written only after every jar is extracted, so an interrupted run
            // extracts the AAR again.
            Files.writeString(done, "");
        }
        return out;
    }

    /**
     * Tests an entry's path as stored inside the archive.
     */
    interface NameFilter {
        boolean test(String name);
    }

    /**
     * Extracts each entry the filter accepts into to, keeping its relative path and replacing any
     * existing file; directory entries are skipped because each file's parent folders are created
     * as needed.
     */
    static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.test(e.getName())) {
                    continue;
                }
                Path p = to.resolve(e.getName()).normalize();
                Files.createDirectories(p.getParent());
                // Copies only the current entry; getNextEntry then moves on to the next.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- Staging res for aapt 1 ----------------------------------------------------------------

    /** The app's res: navigation graphs move to xml/ with a navigation alias each. */
    static Path stageApp(Path to) throws IOException {
        // The staging dir is returned even when src/main/res is missing; it then holds only the
        // empty alias file.
        Path res = base.resolve("src/main/res");
        Files.createDirectories(to.resolve("values"));
        StringBuilder aliases = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        if (Files.isDirectory(res)) {
            for (Path f : files(res)) {
                String rel = res.relativize(f).toString();
                // Top-level folder of the file, or empty for files directly under res; only the
                // exact navigation folder moves, so a qualified folder such as navigation-v21 is
                // copied unchanged.
                String dir = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
                if (dir.equals("navigation")) {
                    String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                    copy(f, to.resolve("xml").resolve(f.getFileName()));
                    // Example: navigation/main_graph.xml becomes xml/main_graph.xml plus an item
                    // of type navigation named main_graph pointing at @xml/main_graph, so R still
                    // has a navigation entry for each graph.
                    aliases.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/")
                            .append(name).append("</item>\n");
                } else {
                    copy(f, to.resolve(rel));
                }
            }
        }
        // Written even with no graphs; the values folder was created up front for it.
        Files.writeString(to.resolve("values/navigation-aliases.xml"), aliases.append("</resources>\n"));
        return to;
    }

    /**
     * Group 1 is the macro name and group 2 its raw text; a macro whose value contains markup does
     * not match.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    /**
     * Only self-closing id elements carrying just a name attribute match.
     */
    static final Pattern ID_ELEM = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Only dimens whose text ends in %, such as 50%, match.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * Group 1 is the body between the tags; (?s) lets it span lines and the lazy body stops at the
     * first closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\b[^>]*>(.*?)</declare-styleable>");
    /**
     * Group 1 is the attr name; both a self-closing attr and one with child content up to its
     * closing tag match.
     */
    static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([^\"]+)\"(?:[^>]*/>|[^>]*>.*?</attr>)");

    /** Copies an AAR's res, rewriting what only aapt2 reads. */
    static Path stageAar(Path res, Path to) throws IOException {
        // First pass gathers every macro defined under any values folder; a name defined twice
        // keeps the value from the later file in sorted path order.
        Map<String, String> macros = new HashMap<>();
        List<Path> all = files(res);
        for (Path f : all) {
            if (res.relativize(f).toString().startsWith("values")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        StringBuilder aliases = new StringBuilder();
        for (Path f : all) {
            String rel = res.relativize(f).toString();
            // Same alias scheme as stageApp, but here the alias file is written only when the AAR
            // has graphs.
            if (rel.startsWith("navigation/")) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                rel = "xml/" + f.getFileName();
                aliases.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/")
                        .append(name).append("</item>\n");
            }
            Path out = to.resolve(rel);
            // Only XML is rewritten; images and other files are copied byte for byte.
            if (!rel.endsWith(".xml")) {
                copy(f, out);
                continue;
            }
            String s = Files.readString(f);
            for (Map.Entry<String, String> m : macros.entrySet()) {
                // A reference is replaced only when a quote or < follows it, that is as a whole
                // attribute value or element text, so macro a never touches @macro/ab. Example:
                // with macro m defined as ?attr/x, ="@macro/m" becomes ="?attr/x".
                s = s.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                        .replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            }
            if (rel.startsWith("values")) {
                // In values files, macro definitions are dropped, id elements become id items and
                // percent dimens become fraction items: a dimen w with text 50% becomes an item of
                // type dimen, format fraction, value 50%.
                s = MACRO.matcher(s).replaceAll("");
                s = ID_ELEM.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = PERCENT_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                s = fixStyleables(s);
            } else {
                // Outside values, id references right after a quote become @+id, so an id that is
                // only referenced there is still created.
                s = s.replace("\"@id/", "\"@+id/");
            }
            Files.createDirectories(out.getParent());
            Files.writeString(out, s);
        }
        if (aliases.length() > 0) {
            Files.createDirectories(to.resolve("values"));
            Files.writeString(to.resolve("values/navigation-aliases.xml"),
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + aliases + "</resources>\n");
        }
        return to;
    }

    /**
     * Within each declare-styleable block keeps only the first attr of each name and strips format
     * from attrs named android:...; text outside the blocks passes through unchanged. Example: a
     * block listing android:text with format string twice ends with a single android:text without
     * format.
     */
    static String fixStyleables(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Matcher a = ATTR_IN_STYLEABLE.matcher(body);
            StringBuilder nb = new StringBuilder();
            // seen is reset per block, so the same attr in two styleables stays in both.
            Set<String> seen = new HashSet<>();
            while (a.find()) {
                String attr = a.group();
                if (!seen.add(a.group(1))) {
                    attr = "";
                } else if (a.group(1).startsWith("android:")) {
                    attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                }
                // quoteReplacement keeps $ and backslashes in the XML literal instead of reading
                // them as group references.
                a.appendReplacement(nb, Matcher.quoteReplacement(attr));
            }
            a.appendTail(nb);
            String whole = m.group();
            // The edited body is put back into the full match, so the opening tag and its
            // attributes are kept.
            m.appendReplacement(sb, Matcher.quoteReplacement(whole.replace(body, nb.toString())));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- Framework names newer than Debian's framework-res (API 29) ----------------------------

    static final Set<String> SUPP_TYPES = Set.of("attr", "id", "style", "string", "dimen", "color", "drawable",
            "integer", "bool");

    /**
     * Builds a small resource package with package id 0x01 holding the names the android.R classes
     * declare but the framework package lacks, each pinned to its android.R id, so app and AAR
     * resources can reference them through the extra -I.
     */
    static Path supplementaryFramework(Path dir, Path androidAll) throws Exception {
        Map<String, Integer> typeIds = new HashMap<>();
        Map<Integer, Integer> entryCounts = new HashMap<>();
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Matches dump lines "spec resource 0x01TTEEEE android:type/name:", giving type id TT,
        // entry EEEE, the type and the name.
        Pattern spec = Pattern.compile("spec resource 0x01(..)(....) android:([a-z-]+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) {
                    int type = Integer.parseInt(m.group(1), 16);
                    int entry = Integer.parseInt(m.group(2), 16);
                    // typeIds maps a type name to its id, entryCounts a type id to its highest
                    // entry plus one, and known holds type/name of every framework resource.
                    // Example: 0x01010005 android:attr/foo sets attr to 1 and the count for 1 to
                    // at least 6.
                    typeIds.put(m.group(3), type);
                    entryCounts.merge(type, entry + 1, Math::max);
                    known.add(m.group(3) + "/" + m.group(4));
                }
            }
        }
        // The output is read to its end before waiting, so a full pipe cannot stall aapt.
        p.waitFor();
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Map<String, Integer> maxEntry = new HashMap<>();
        // With a null parent the android.R classes come only from androidAll, not from the build's
        // own class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String type : SUPP_TYPES) {
                Class<?> c;
                try {
                    // Loaded without initialisation; a type the jar lacks is skipped.
                    c = Class.forName("android.R$" + type, false, cl);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                for (Field f : c.getFields()) {
                    // Only static int fields are used, since getInt(null) below reads a static
                    // value.
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    int id = f.getInt(null);
                    int typeId = (id >> 16) & 0xff;
                    String name = f.getName();
                    // Style fields use underscores where resource names have dots: Theme_Material
                    // is looked up and written as Theme.Material.
                    String resName = type.equals("style") ? name.replace('_', '.') : name;
                    Integer expected = typeIds.get(type);
                    // A name is added only when the framework has its type, the id's type byte
                    // equals the framework's type id and the name is not already known. Example:
                    // an attr field with id 0x01010700 and no attr of that name in the dump is
                    // added.
                    if (expected == null || expected != typeId || known.contains(type + "/" + resName)) {
                        continue;
                    }
                    values.append("    ").append(definition(type, resName)).append("\n");
                    // The public element pins the resource to the exact android.R id.
                    values.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, id));
                    // Keeps the highest added entry per type for the padding check below.
                    maxEntry.merge(type, id & 0xffff, Math::max);
                }
            }
        }
        for (Map.Entry<String, Integer> t : typeIds.entrySet()) {
            if (!maxEntry.containsKey(t.getKey()) || !SUPP_TYPES.contains(t.getKey())) {
                continue;
            }
            int type = t.getValue();
            int count = entryCounts.get(type);
            // When every added name lies below the framework's entry count, a padding resource
            // takes the last framework entry. Example: count 0x600 and highest added entry 0x5a0
            // give zz_padding_attr at entry 0x5ff; types with no added names get none.
            if (maxEntry.get(t.getKey()) + 1 < count) {
                String name = "zz_padding_" + t.getKey();
                values.append("    ").append(definition(t.getKey(), name)).append("\n");
                values.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x01%02x%04x\"/>\n", t.getKey(),
                        name, type, count - 1));
            }
        }
        values.append("</resources>\n");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        // The manifest only gives aapt a package named android; the resources come from values.xml
        // above.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("framework-supp.apk");
        // -x makes aapt use package id 0x01, the id the pinned public ids carry.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S",
                dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Placeholder definition whose only purpose is that the name exists with its id; an attr
     * accepts every listed format so any value given to it resolves, and the default branch serves
     * bool, the only type in SUPP_TYPES without its own case.
     */
    static String definition(String type, String name) {
        switch (type) {
            case "attr":
                return "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
            case "id":
                return "<item type=\"id\" name=\"" + name + "\"/>";
            case "style":
                // The empty parent stops aapt from inferring a parent from the dotted style name.
                return "<style name=\"" + name + "\" parent=\"\"/>";
            case "string":
                return "<string name=\"" + name + "\">" + name + "</string>";
            case "dimen":
                return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color":
                return "<color name=\"" + name + "\">#ff000000</color>";
            case "drawable":
                return "<drawable name=\"" + name + "\">#ff000000</drawable>";
            case "integer":
                return "<integer name=\"" + name + "\">0</integer>";
            default:
                return "<bool name=\"" + name + "\">false</bool>";
        }
    }

    // ---- R classes -----------------------------------------------------------------------------

    /** R.txt lines: "int attr name 0x7f040001" or "int[] styleable Name { 0x.., 0x.. }". Key "type name". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        // Example: int attr name 0x7f040001 gives key attr name and value int 0x7f040001; int[]
        // styleable Name { 0x1, 0x2 } gives value int[] { 0x1, 0x2 }, because the split stops at
        // four parts. Shorter lines are skipped, and a repeated key keeps its first position but
        // takes the later value.
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                out.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
            }
        }
        return out;
    }

    /**
     * Writes R.java under root in the package's folders, with one nested class per resource type
     * sorted by type name through the TreeMap and fields in symbols order; a non-null only limits
     * the fields to those keys.
     */
    static void writeR(Path root, String pkg, Map<String, String> symbols, Set<String> only) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Map.Entry<String, String> e : symbols.entrySet()) {
            if (only != null && !only.contains(e.getKey())) {
                continue;
            }
            String[] key = e.getKey().split(" ");
            // Limit 2 keeps an array literal with its spaces in one piece.
            String[] val = e.getValue().split(" ", 2);
            String value = val[1].trim();
            StringBuilder sb = types.computeIfAbsent(key[0], k -> new StringBuilder());
            if (val[0].equals("int[]")) {
                sb.append("        public static final int[] ").append(key[1]).append(" = ")
                        .append(value.replace("{", "{").replace("}", "}")).append(";\n");
            } else {
                sb.append("        public static final int ").append(key[1]).append(" = ").append(value).append(";\n");
            }
        }
        // Private constructors keep R and each nested class from being instantiated.
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                    .append(t.getKey()).append("() {}\n").append(t.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
    }

    /**
     * Returns the first package attribute in the file, or null when the file or the attribute is
     * missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- helpers -------------------------------------------------------------------------------

    static List<Path> files(Path dir) throws IOException {
        // Sorted so staging order and the last-wins macro rule follow a fixed path order.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void copy(Path from, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Largest modification time of every file and folder under the roots; missing roots are
     * ignored and 0 is returned when none exists.
     */
    static long newest(Path... roots) throws IOException {
        long t = 0;
        for (Path r : roots) {
            if (!Files.exists(r)) {
                continue;
            }
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : (Iterable<Path>) s::iterator) {
                    t = Math.max(t, Files.getLastModifiedTime(p).toMillis());
                }
            }
        }
        return t;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each folder is already
            // empty when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends aapt's output to the build log; a nonzero exit throws with the command
        // cut to 300 characters, since the -S list can be long.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            String line = String.join(" ", cmd);
            throw new IllegalStateException("failed (" + p.exitValue() + "): " + line.substring(0, Math.min(line.length(), 300)));
        }
    }
}

/** Exchanges two type ids of package 0x7f in a packaged resource table, its binary XML and R sources. */
class TypeSwap {
    /**
     * The two type ids to exchange, set by swapLiterals and swapApk before they call swap or the
     * chunk walkers, all of which read them.
     */
    static int a, b;

    /**
     * Only ids of package 0x7f change. Example with a=1, b=4: 0x7f040001 becomes 0x7f010001,
     * 0x7f010002 becomes 0x7f040002, while 0x7f020003 and 0x01040001 stay.
     */
    static int swap(int v) {
        if ((v >>> 24) != 0x7f) {
            return v;
        }
        int t = (v >> 16) & 0xff;
        return t == a ? (v & 0xff00ffff) | (b << 16) : t == b ? (v & 0xff00ffff) | (a << 16) : v;
    }

    static String swapLiterals(String text, int x, int y) {
        a = x;
        b = y;
        // Only lowercase eight-digit literals starting 0x7f match, the form R.txt uses; each is
        // written back as 0x%08x.
        Matcher m = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, String.format("0x%08x", swap((int) Long.parseLong(m.group().substring(2), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Every entry is read into memory first because the same file is then overwritten in place.
     */
    static void swapApk(Path apk, int x, int y) throws IOException {
        a = x;
        b = y;
        Map<ZipEntry, byte[]> entries = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(apk.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                try (InputStream in = zip.getInputStream(e)) {
                    entries.put(e, in.readAllBytes());
                }
            }
        }
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (Map.Entry<ZipEntry, byte[]> e : entries.entrySet()) {
                byte[] data = e.getValue();
                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // resources.arsc gets the table walk; any other entry starting with the compiled
                // XML chunk type 0x0003 gets the XML walk; everything else is copied unchanged.
                if (e.getKey().getName().equals("resources.arsc")) {
                    table(buf);
                } else if (data.length > 8 && buf.getShort(0) == 0x0003) {
                    xml(buf);
                }
                // A fresh entry carries over only name and method, so no size or CRC from before
                // the edit survives.
                ZipEntry n = new ZipEntry(e.getKey().getName());
                n.setMethod(e.getKey().getMethod());
                // ZipOutputStream needs size, compressed size and CRC of a stored entry before
                // putNextEntry; deflated entries get them computed while writing.
                if (n.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
    }

    /**
     * at points at a Res_value, whose data type byte is at +3 and 32-bit data at +4; only
     * references, attributes and their dynamic forms (0x01, 0x02, 0x07, 0x08) hold resource ids,
     * so other values are left alone.
     */
    static void value(ByteBuffer buf, int at) {
        int type = buf.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            buf.putInt(at + 4, swap(buf.getInt(at + 4)));
        }
    }

    /**
     * Walks the top-level chunks after the table header by their size fields and edits only
     * package chunks (0x0200) whose id is 0x7f.
     */
    static void table(ByteBuffer buf) {
        int headerSize = buf.getShort(2) & 0xffff;
        int end = buf.getInt(4);
        for (int pos = headerSize; pos < end; pos += buf.getInt(pos + 4)) {
            if (buf.getShort(pos) == 0x0200 && buf.getInt(pos + 8) == 0x7f) {
                pkg(buf, pos);
            }
        }
    }

    static void pkg(ByteBuffer buf, int start) {
        int headerSize = buf.getShort(start + 2) & 0xffff;
        int size = buf.getInt(start + 4);
        // The type string pool offset is read at +268, past the header, the 4-byte id and the
        // 256-byte name.
        int typeStrings = start + buf.getInt(start + 12 + 256);
        // type string pool: string i names type i+1
        int poolHeader = buf.getShort(typeStrings + 2) & 0xffff;
        int flagsAt = typeStrings + 16;
        // Clearing bit 0 of the pool's flags drops its sorted mark, since swapping two offsets can
        // break that order.
        buf.putInt(flagsAt, buf.getInt(flagsAt) & ~0x1);
        // Offsets of type strings a and b; exchanging them makes the type names follow the
        // exchanged ids.
        int offA = typeStrings + poolHeader + (a - 1) * 4;
        int offB = typeStrings + poolHeader + (b - 1) * 4;
        int t = buf.getInt(offA);
        buf.putInt(offA, buf.getInt(offB));
        buf.putInt(offB, t);
        for (int pos = start + headerSize; pos < start + size; pos += buf.getInt(pos + 4)) {
            int type = buf.getShort(pos) & 0xffff;
            // Type spec (0x0202) and type (0x0201) chunks hold their type id at +8; a and b trade
            // places, other ids stay.
            if (type == 0x0202 || type == 0x0201) {
                int id = buf.get(pos + 8) & 0xff;
                buf.put(pos + 8, (byte) (id == a ? b : id == b ? a : id));
            }
            if (type == 0x0201) {
                typeChunk(buf, pos);
            }
        }
    }

    /**
     * count entry offsets follow the header, each relative to entriesStart; an offset of -1 marks
     * a missing entry.
     */
    static void typeChunk(ByteBuffer buf, int pos) {
        int headerSize = buf.getShort(pos + 2) & 0xffff;
        int count = buf.getInt(pos + 12);
        int entriesStart = pos + buf.getInt(pos + 16);
        for (int i = 0; i < count; i++) {
            int off = buf.getInt(pos + headerSize + i * 4);
            if (off == -1) {
                continue;
            }
            int e = entriesStart + off;
            int esize = buf.getShort(e) & 0xffff;
            int flags = buf.getShort(e + 2) & 0xffff;
            // Flag 0x1 marks a map entry: a parent reference at +8, a count at +12, then count
            // 12-byte items of a name id and a value; the parent, each name id and each value are
            // swapped. Without the flag a single value follows the entry header.
            if ((flags & 0x1) != 0) {
                buf.putInt(e + 8, swap(buf.getInt(e + 8)));
                int n = buf.getInt(e + 12);
                for (int j = 0; j < n; j++) {
                    int map = e + esize + j * 12;
                    buf.putInt(map, swap(buf.getInt(map)));
                    value(buf, map + 4);
                }
            } else {
                value(buf, e + esize);
            }
        }
    }

    static void xml(ByteBuffer buf) {
        int end = buf.getInt(4);
        // Walks the chunks after the compiled XML header by their size fields.
        for (int pos = buf.getShort(2) & 0xffff; pos < end; pos += buf.getInt(pos + 4)) {
            int type = buf.getShort(pos) & 0xffff;
            int header = buf.getShort(pos + 2) & 0xffff;
            int size = buf.getInt(pos + 4);
            // Resource map chunk: a plain array of attribute resource ids, each swapped.
            if (type == 0x0180) {
                for (int i = pos + header; i < pos + size; i += 4) {
                    buf.putInt(i, swap(buf.getInt(i)));
                }
            } else if (type == 0x0102) {
                // Start element: after the header, attribute start, size and count sit at +8, +10
                // and +12; each attribute's typed value begins 12 bytes into it.
                int ext = pos + header;
                int attrStart = buf.getShort(ext + 8) & 0xffff;
                int attrSize = buf.getShort(ext + 10) & 0xffff;
                int attrCount = buf.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attrCount; i++) {
                    value(buf, ext + attrStart + i * attrSize + 12);
                }
            } else if (type == 0x0104) {
                // CDATA chunk: its typed value follows the 4-byte data string index.
                value(buf, pos + header + 4);
            }
        }
    }
}
