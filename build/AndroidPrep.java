/*
 * Builds the Android inputs for a plain Java build. It reads every .aar in the given directory in
 * name order and unpacks each one's class jars into target/classes. It stages each AAR's res/ tree
 * under target/lib-res/<index>/res and records the package named in its manifest. The project's
 * src/main/res is copied to target/app-res, and both kinds of resource copy pass through fix. aapt
 * then writes R sources to target/generated-sources/r and packaged resources to target/app.ap_,
 * and the R sources are compiled into target/classes; the R package paths that unpackJar finds in
 * bytecode decide which packages get an R class.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step for Maven: unpacks the AARs' classes into target/classes, copies their res/ (with the fixes aapt v1
 * needs), runs Debian's aapt to make R.java and the resource apk, and compiles R into target/classes.
 * Usage: java build/AndroidPrep.java <aar dir> <target dir>
 */
public class AndroidPrep {
    /**
     * Passed to aapt with -I so that android: resources and attributes resolve against the
     * platform set.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    // Koin 2.2.2 was built against the support library; Jetifier renamed these for Gradle builds.
    static final String[][] JETIFY = {
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/arch/lifecycle/", "androidx/lifecycle/"}};

    public static void main(String[] a) throws Exception {
        // a[0] is the AAR directory and a[1] the target directory; both are read without checks,
        // so fewer than two arguments throws ArrayIndexOutOfBoundsException.
        Path aars = Paths.get(a[0]), target = Paths.get(a[1]);
        Path classes = target.resolve("classes"), libRes = target.resolve("lib-res"), gen = target.resolve("generated-sources/r");
        // classes is created but never cleared, so files from earlier runs stay until an entry
        // with the same name overwrites them; lib-res, the generated R sources and app-res are
        // wiped every run, so resources that were removed don't linger.
        Files.createDirectories(classes);
        deleteTree(libRes);
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> resDirs = new ArrayList<>();
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        copyRes(Paths.get("src/main/res"), appRes);
        // App resources are added first, ahead of every library directory in the -S list.
        resDirs.add(appRes.toString());
        Set<String> pkgs = new TreeSet<>();
        Set<String> classText = new HashSet<>();
        List<Path> list;
        // Only files ending in .aar are taken, sorted by path, so the folder index n and the
        // overwrite order in classes are repeatable; when two AARs hold the same class entry, the
        // one sorting last wins.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        int n = 0;
        for (Path aar : list) {
            // A file name starting with koin- marks bytecode whose support-library names jetify
            // rewrites before the bytes are written or scanned.
            boolean koin = aar.getFileName().toString().startsWith("koin-");
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unpackJar(z.getInputStream(e), classes, koin, classText);
                    } else if (name.equals("AndroidManifest.xml")) {
                        // The manifest is read as text and only the first package="..." value is
                        // kept; a manifest without one adds nothing, and the TreeSet merges
                        // duplicates and iterates alphabetically.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkgs.add(m.group(1));
                    } else if (name.startsWith("res/") && !e.isDirectory()) {
                        // Each AAR gets its own numbered folder, so equal resource paths from two
                        // libraries don't overwrite each other; for example, the third AAR in
                        // sorted order writes res/values/values.xml to
                        // lib-res/2/res/values/values.xml.
                        Path out = libRes.resolve(String.valueOf(n)).resolve(name);
                        Files.createDirectories(out.getParent());
                        Files.write(out, fix(name, z.getInputStream(e).readAllBytes()));
                    }
                }
            }
            // Only an AAR that actually held files under res/ adds an -S directory, while n still
            // advances for every AAR so that folder numbers track list position.
            if (Files.isDirectory(libRes.resolve(String.valueOf(n)).resolve("res"))) resDirs.add(libRes.resolve(n + "/res").toString());
            n++;
        }
        // only packages whose R the bytecode uses get an R class
        List<String> extra = new ArrayList<>();
        // Manifest packages are compared in slash form against the paths unpackJar found before
        // R$; for example, a.b matches a class reference La/b/R$string; and so gets an R class,
        // and the fixed package appended next is always included.
        for (String p : pkgs) if (classText.contains(p.replace('.', '/'))) extra.add(p);
        extra.add("com.welsalia.pinch.face");
        // -f overwrites earlier outputs, -m creates package folders under the -J directory, and
        // --extra-packages asks for one more R class per colon-separated package.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("app.ap_").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extra));
        // inheritIO sends aapt's output straight to this process's console, and any non-zero exit
        // stops the build before compiling.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        List<File> rFiles;
        // Every .java file under gen is compiled, whichever package folder -m put it in.
        try (Stream<Path> s = Files.walk(gen)) { rFiles = s.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList()); }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // The R classes land in the same classes tree as the unpacked library bytecode,
            // targeting Java 17 with warnings off; with a null writer, compiler messages go to
            // System.err.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "--release", "17", "-nowarn"), null,
                fm.getJavaFileObjectsFromFiles(rFiles)).call();
            if (!ok) throw new IllegalStateException("R compile failed");
        }
        System.out.println("AndroidPrep: " + list.size() + " aars, R for " + extra);
    }

    /**
     * Streams one jar nested in the AAR and writes each kept entry to the same relative path under
     * classes. Directory entries are skipped. META-INF entries are skipped too, except
     * META-INF/services* and *.kotlin_module. Because && binds tighter than ||, the META-INF tests
     * never drop an entry outside META-INF.
     */
    static void unpackJar(InputStream in, Path classes, boolean koin, Set<String> classText) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.startsWith("META-INF/") && !name.startsWith("META-INF/services") && !name.endsWith(".kotlin_module")) continue;
            byte[] b = zin.readAllBytes();
            if (name.endsWith(".class")) {
                if (koin) b = jetify(b);
                // Runs after jetify on ISO-8859-1 text, one char per byte, so the constant-pool
                // names can be searched directly; for example, Lcom/x/y/R$id adds com/x/y. Only
                // lowercase letters, digits, _ and / are matched, so a path with capitals is
                // recorded cut short and won't equal its package.
                Matcher m = Pattern.compile("L?([a-z0-9_/]+)/R\\$").matcher(new String(b, StandardCharsets.ISO_8859_1));
                while (m.find()) classText.add(m.group(1));
            }
            Path out = classes.resolve(name);
            Files.createDirectories(out.getParent());
            Files.write(out, b);
        }
    }

    /** Rewrites the CONSTANT_Utf8 entries of a class file. */
    static byte[] jetify(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bo);
        // Copies the magic number, then the minor and major version read together as one int.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Constant-pool slots run from 1 to count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // Utf8 entries hold class names, descriptors and signatures, so a prefix
                    // inside Landroid/support/v4/app/Fragment; is replaced too, with the JETIFY
                    // pairs applied in table order. readUTF and writeUTF use the class file's own
                    // two-byte-length modified UTF-8, so a changed length is written correctly.
                    String s = in.readUTF();
                    for (String[] r : JETIFY) s = s.replace(r[0], r[1]);
                    out.writeUTF(s);
                }
                // Integer and Float take four bytes.
                case 3, 4 -> out.writeInt(in.readInt());
                // Long and Double occupy two pool slots, hence the extra i++.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // Class, String, MethodType, Module and Package hold one two-byte index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // Field, method and interface-method refs, NameAndType, Dynamic and InvokeDynamic
                // hold two two-byte indexes, copied together as one int.
                case 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // MethodHandle holds a one-byte kind and a two-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // For an unknown tag the entry length can't be known and the rest of the pool
                // would be misread, so the copy stops.
                default -> throw new IOException("constant tag " + tag);
            }
        }
        // Everything after the pool refers to constants by index, not by byte offset, so it is
        // copied unchanged even when Utf8 lengths changed.
        out.write(in.readAllBytes());
        return bo.toByteArray();
    }

    static void copyRes(Path from, Path to) throws IOException {
        // A missing source directory copies nothing; otherwise each regular file keeps its
        // relative path, which fix also receives so that folder names such as values or layout
        // choose the rewrites.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.write(out, fix(from.relativize(f).toString(), Files.readAllBytes(f)));
            }
        }
    }

    /** The three things aapt v1 rejects in newer resources. */
    static byte[] fix(String name, byte[] b) {
        // Non-XML files such as images come back as the same array.
        if (!name.endsWith(".xml")) return b;
        String s = new String(b, StandardCharsets.UTF_8), t = s;
        // Matched on the whole relative path, so any path containing values, e.g.
        // values-v21/attrs.xml, gets these rewrites.
        if (name.contains("values")) {
            // For example, <id name="x"/> becomes <item type="id" name="x"/>.
            t = t.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
            // Drops format from attr tags that name an android: attribute, whether format comes
            // after or before name; for example, <attr name="android:textColor" format="color"/>
            // becomes <attr name="android:textColor"/>.
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        }
        // A reference "@id/x becomes "@+id/x, which declares the id where it is used instead of
        // needing it to exist already.
        if (name.contains("layout")) t = t.replace("\"@id/", "\"@+id/");
        // t == s compares references, so the original bytes come back only when every call
        // returned the same String object; otherwise the text is encoded again as UTF-8.
        return t == s ? b : t.getBytes(StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op; reverse path order visits children before their parent
        // directory, since a child's path sorts after its parent's.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
