/*
 * Reads a tab-separated map of minified class and member names to real ones, then either writes
 * declarations (class files under the minified names, built from real classpath classes) or
 * rewrites compiled project classes from minified to real names. The constructor fills classes,
 * minOf, minMember and rowsByReal, which both modes only read afterwards. classpath must run
 * before declare or rewrite, because classBytes searches only the dirs and jars it collects.
 * declare records the names it writes in namemap-declared.txt; rewrite skips those names, picks
 * project classes by the namemap-stamp file's time, and deletes the list, the stamp and the
 * declarations. hierarchy and supers walk supertypes for both modes, caching class-file lookups in
 * realSupers.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InnerClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Build tool that joins the decompiled sources' minified library names to the real libraries.
 *
 * declare MAP CLASSES SIGNATURES CLASSPATH: writes into CLASSES, for every mapped class, a
 * declaration under its minified name made from the real class file (mapped members renamed,
 * descriptors in minified names, bodies and private members dropped). SIGNATURES=false drops the
 * members' generic signatures (javac reads the raw decompiled code), true keeps them (kotlinc).
 *
 * rewrite MAP CLASSES CLASSPATH: rewrites the project's compiled classes to the real names, then
 * deletes the declarations.
 */
public class NameMap {
    /**
     * One member row: minOwner is the internal minified class, minName the minified member,
     * realName and realDesc the real member with its JVM descriptor; a descriptor starting with
     * '(' marks a method.
     */
    record Row(String minOwner, String minName, String realOwner, String realName, String realDesc) {}

    /** Minified class (internal name) to real class. */
    final Map<String, String> classes = new LinkedHashMap<>();
    /** Real class to its minified names, in the map's order. */
    final Map<String, List<String>> minOf = new HashMap<>();
    /** Minified owner + real member + descriptor to minified member name. */
    final Map<String, String> minMember = new HashMap<>();
    /** Real owner, then minified member name, to its rows. */
    final Map<String, Map<String, List<Row>>> rowsByReal = new HashMap<>();
    /**
     * Classpath archives opened by classpath, searched after every directory; they stay open for
     * the whole run.
     */
    final List<ZipFile> jars = new ArrayList<>();
    /**
     * Classpath directories, searched first by classBytes, in the order the classpath lists them.
     */
    final List<Path> dirs = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        NameMap map = new NameMap(Paths.get(args[1]));
        Path classes = Paths.get(args[2]);
        // Any first argument other than "declare" runs rewrite, which takes its classpath one
        // position earlier because it has no SIGNATURES argument.
        if (args[0].equals("declare")) {
            // The classpath is set before declare because declare reads every real class file
            // through classBytes.
            map.classpath(args[4]);
            map.declare(classes, Boolean.parseBoolean(args[3]));
        } else {
            map.classpath(args[3]);
            map.rewrite(classes);
        }
    }

    /**
     * Three passes over the rows: collect them and the minified class names, register the class
     * rows, then the member rows. Splitting the passes lets internal see every mapped class and
     * lets a member row come before its class row in the file.
     */
    NameMap(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        // Minified class names as the file writes them (dotted), so internal can tell an outer
        // class from a package.
        Set<String> dotted = new HashSet<>();
        for (String line : Files.readAllLines(file)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            // A class row needs three columns (minified class, "-", real internal name) and a
            // member row five (minified class, minified member, real owner, real name, real
            // descriptor).
            String[] p = line.split("\t");
            rows.add(p);
            if (p[1].equals("-")) dotted.add(p[0]);
        }
        for (String[] p : rows) {
            String min = internal(p[0], dotted);
            if (p[1].equals("-")) {
                // classes keeps file order, which is the order declare writes in; several minified
                // names for one real class all go into minOf in file order, for alias to choose
                // from.
                classes.put(min, p[2]);
                minOf.computeIfAbsent(p[2], k -> new ArrayList<>()).add(min);
            }
        }
        for (String[] p : rows) {
            if (p[1].equals("-")) continue;
            String min = internal(p[0], dotted);
            String real = classes.get(min);
            // A member row must name a minified class that some class row maps, anywhere in the
            // file.
            if (real == null) throw new IllegalStateException("member row of an unmapped class: " + String.join(" ", p));
            Row row = new Row(min, p[1], p[2], p[3], p[4]);
            // Rows are filed under the owner's real class and the minified member name; one name
            // can carry several rows, such as overloads with different descriptors or rows from
            // another minified alias of the same real class.
            rowsByReal.computeIfAbsent(real, k -> new HashMap<>()).computeIfAbsent(p[1], k -> new ArrayList<>()).add(row);
            String key = min + "." + p[3] + p[4];
            // A real member may repeat in one minified owner only under the same minified name,
            // since the declare remapper returns a single name per key.
            String old = minMember.putIfAbsent(key, p[1]);
            if (old != null && !old.equals(p[1]))
                throw new IllegalStateException("one real member under two minified names: " + key + " " + old + " " + p[1]);
        }
    }

    /** x.y_2.z_2 is the nested class x/y_2$z_2 when x.y_2 is itself mapped. */
    static String internal(String dottedName, Set<String> mapped) {
        // Only prefixes of two or more segments, short of the full name, are tested, shortest
        // first. With x.y mapped, x.y.z.w gives x/y$z$w; with no mapped prefix, a.b.c gives a/b/c.
        String[] s = dottedName.split("\\.");
        StringBuilder prefix = new StringBuilder(s[0]);
        for (int k = 1; k < s.length - 1; k++) {
            prefix.append('.').append(s[k]);
            if (mapped.contains(prefix.toString())) {
                StringBuilder b = new StringBuilder(prefix.toString().replace('.', '/'));
                for (int j = k + 1; j < s.length; j++) b.append('$').append(s[j]);
                return b.toString();
            }
        }
        return dottedName.replace('.', '/');
    }

    /**
     * Entries are split on the platform path separator; empty entries and paths that are neither
     * directory nor file are skipped, and any other file is opened as a zip.
     */
    void classpath(String path) throws IOException {
        for (String entry : path.split(File.pathSeparator)) {
            if (entry.isEmpty()) continue;
            File f = new File(entry);
            if (f.isDirectory()) dirs.add(f.toPath());
            else if (f.isFile()) jars.add(new ZipFile(f));
        }
    }

    /**
     * Returns the class file of an internal name with the first match winning, directories before
     * jars; null when none holds it.
     */
    byte[] classBytes(String name) throws IOException {
        for (Path d : dirs) {
            Path p = d.resolve(name + ".class");
            if (Files.isRegularFile(p)) return Files.readAllBytes(p);
        }
        for (ZipFile z : jars) {
            var e = z.getEntry(name + ".class");
            if (e != null) try (InputStream in = z.getInputStream(e)) { return in.readAllBytes(); }
        }
        return null;
    }

    // ---------------------------------------------------------------- declarations

    void declare(Path out, boolean signatures) throws IOException {
        // Declarations listed by an earlier run are deleted first, so classes since dropped from
        // the map leave no file behind.
        Path list = out.resolve("namemap-declared.txt");
        deleteDeclarations(out, list);
        // The stamp is written only when signatures are kept; rewrite reads its modification time
        // to tell freshly compiled project classes from older files.
        if (signatures) Files.writeString(out.resolve("namemap-stamp"), "");
        List<String> written = new ArrayList<>();
        for (Map.Entry<String, String> c : classes.entrySet()) {
            String min = c.getKey(), real = c.getValue();
            byte[] bytes = classBytes(real);
            if (bytes == null) throw new IllegalStateException("no class file for " + real + " (" + min + ")");
            // Real members the remapper renamed, as name plus real descriptor, checked below
            // against this class's rows.
            Set<String> used = new HashSet<>();
            Remapper toMin = new Remapper(Opcodes.ASM9) {
                @Override public String map(String name) {
                    // The real class becomes this min; every other class goes through alias, so
                    // unmapped ones keep their real names.
                    return name.equals(real) ? min : alias(name, min);
                }
                @Override public String mapMethodName(String owner, String name, String desc) {
                    // Methods share the field lookup because the key includes the descriptor,
                    // which already tells a method from a field.
                    return mapFieldName(owner, name, desc);
                }
                @Override public String mapFieldName(String owner, String name, String desc) {
                    // Only members owned by the real class are renamed; the key uses the real
                    // descriptor, matching the row as written in the map.
                    String m = owner.equals(real) ? minMember.get(min + "." + name + desc) : null;
                    if (m != null) used.add(name + desc);
                    return m != null ? m : name;
                }
            };
            ClassNode node = new ClassNode();
            // Debug info and frames are skipped because strip replaces the bodies; the remapper
            // renames types, descriptors and mapped members while the tree is built.
            new ClassReader(bytes).accept(new ClassRemapper(node, toMin), ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            // Mapped members as minified name plus minified descriptor, the form they have in node
            // after remapping, so strip can find them.
            Set<String> mappedHere = new HashSet<>();
            List<Row> own = new ArrayList<>();
            // Only rows whose minified owner is this min: rows for another alias of the same real
            // class belong to that alias's declaration.
            rowsByReal.getOrDefault(real, Map.of()).values().forEach(rs -> rs.stream().filter(r -> r.minOwner().equals(min)).forEach(own::add));
            for (Row r : own) {
                mappedHere.add(r.minName() + (r.realDesc().startsWith("(") ? toMin.mapMethodDesc(r.realDesc()) : toMin.mapDesc(r.realDesc())));
                // A row the remapper never used must name an inherited member that inherit can
                // copy in; otherwise declare stops.
                if (!used.contains(r.realName() + r.realDesc()) && !inherit(node, real, r, toMin))
                    throw new IllegalStateException("row names no member of " + real + ": " + r);
            }
            // Runs after remapping, so node.superName is already minified when it is compared with
            // the keys of classes.
            liftSupers(node, real, min);
            strip(node, signatures, mappedHere, classes.keySet());
            // COMPUTE_MAXS sizes the stack for the bodies strip puts in; they have no branches, so
            // no stack map frames are needed.
            ClassWriter w = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            node.accept(w);
            // Slashes in the internal name become directories, so a/B$C is written as a/B$C.class
            // under out.
            Path target = out.resolve(min + ".class");
            Files.createDirectories(target.getParent());
            Files.write(target, w.toByteArray());
            written.add(min);
        }
        // The list lets the next declare and rewrite delete exactly these files.
        Files.write(list, written);
    }

    /**
     * javac sees a declaration's supertypes only through declarations: where an unmapped class
     * stands between it and a mapped ancestor (GenericFontFamily, SystemFontFamily, FontFamily), the
     * declaration extends the mapped ancestor, and implements the mapped interfaces of its ancestors.
     */
    void liftSupers(ClassNode node, String real, String min) throws IOException {
        // A LinkedHashSet keeps the interfaces' order and drops repeats when ancestors add the
        // same one.
        Set<String> interfaces = new java.util.LinkedHashSet<>(node.interfaces);
        // A mapped or absent direct superclass stays as it is, and only interfaces are added.
        boolean superFound = node.superName == null || classes.containsKey(node.superName);
        // hierarchy walks breadth-first, so the superclass becomes the first mapped class met, the
        // nearest one.
        for (String type : hierarchy(real)) {
            if (type.equals(real)) continue;
            if (!minOf.containsKey(type)) continue;
            byte[] bytes = classBytes(type);
            // A type whose class file is missing counts as a class, not an interface.
            boolean isInterface = bytes != null && (new ClassReader(bytes).getAccess() & Opcodes.ACC_INTERFACE) != 0;
            if (isInterface) interfaces.add(alias(type, min));
            else if (!superFound) {
                node.superName = alias(type, min);
                superFound = true;
            }
        }
        node.interfaces = new ArrayList<>(interfaces);
    }

    /** Copies a member that the real class inherits (Kotlin's multifile facades) into its declaration. */
    boolean inherit(ClassNode node, String real, Row r, Remapper toMin) throws IOException {
        // Takes the first non-private match in hierarchy order, checking a type's methods before
        // its fields.
        for (String type : hierarchy(real)) {
            byte[] bytes = classBytes(type);
            if (type.equals(real) || bytes == null) continue;
            ClassNode superNode = new ClassNode();
            // Only names, descriptors, signatures and exceptions are read, so code is skipped.
            new ClassReader(bytes).accept(superNode, ClassReader.SKIP_CODE);
            for (MethodNode m : superNode.methods)
                if (m.name.equals(r.realName()) && m.desc.equals(r.realDesc()) && (m.access & Opcodes.ACC_PRIVATE) == 0) {
                    // The copy has the minified name and descriptor but no body; strip later gives
                    // it a throwing body unless it is abstract or native.
                    node.methods.add(new MethodNode(m.access, r.minName(), toMin.mapMethodDesc(m.desc),
                            toMin.mapSignature(m.signature, false), m.exceptions.toArray(new String[0])));
                    return true;
                }
            for (FieldNode f : superNode.fields)
                if (f.name.equals(r.realName()) && f.desc.equals(r.realDesc()) && (f.access & Opcodes.ACC_PRIVATE) == 0) {
                    // The constant value is not copied.
                    node.fields.add(new FieldNode(f.access, r.minName(), toMin.mapDesc(f.desc), toMin.mapSignature(f.signature, true), null));
                    return true;
                }
        }
        // False makes declare stop with the row in its message.
        return false;
    }

    /**
     * The name that a declaration uses for another mapped class: the one nested in it, else one of
     * its own kind (the readable aliases go together, so do the minifier's names), else the real
     * name in a readable alias (whose callers use the real classes), else the first.
     */
    String alias(String real, String declaring) {
        // With minOf giving [p/Q_2] only, declaring x/Y_3 picks p/Q_2 in the second loop, while
        // declaring a readable a/Z finds no readable name and falls back to the real name.
        List<String> names = minOf.get(real);
        if (names == null) return real;
        for (String n : names) if (n.startsWith(declaring + "$")) return n;
        for (String n : names) if (isReadable(n) == isReadable(declaring)) return n;
        return isReadable(declaring) ? real : names.get(0);
    }

    static boolean isReadable(String name) {
        // Matching covers the whole name, so p/Q_2 counts as minified while a/B_2$C is readable.
        return !name.matches(".*_\\d+");
    }

    /** Drops what a declaration does not need and makes the mapped members visible to javac. */
    static void strip(ClassNode node, boolean signatures, Set<String> mapped, Set<String> declared) {
        // Clears the class-level synthetic flag together with attributes naming the source file,
        // nest, permitted subclasses and enclosing method, which point at real classes the
        // declaration does not carry.
        node.access &= ~Opcodes.ACC_SYNTHETIC;
        node.sourceFile = null;
        node.sourceDebug = null;
        node.nestHostClass = null;
        node.nestMembers = null;
        node.permittedSubclasses = null;
        node.outerClass = null;
        node.outerMethod = null;
        node.outerMethodDesc = null;
        if (node.visibleAnnotations != null)
            node.visibleAnnotations.removeIf(a -> a.desc.equals("Lkotlin/Metadata;"));
        // An inner-class entry stays only when the inner class and its outer class, if any, both
        // have declarations; declared holds minified names, as the remapped node does.
        node.innerClasses.removeIf(ic -> !declared.contains(ic.name) || (ic.outerName != null && !declared.contains(ic.outerName)));
        node.invisibleAnnotations = null;
        node.fields.removeIf(f -> (f.access & Opcodes.ACC_PRIVATE) != 0);
        for (FieldNode f : node.fields) {
            f.invisibleAnnotations = null;
            if (mapped.contains(f.name + f.desc)) f.access &= ~Opcodes.ACC_SYNTHETIC;
            if (!signatures) f.signature = null;
            // Constant values are kept only for strings and numbers; any other value is cleared.
            f.value = f.value instanceof String || f.value instanceof Number ? f.value : null;
        }
        // Private methods and the static initializer go; constructors stay.
        node.methods.removeIf(m -> (m.access & Opcodes.ACC_PRIVATE) != 0 || m.name.equals("<clinit>"));
        for (MethodNode m : node.methods) {
            // Mapped members lose their synthetic and bridge flags; mapped holds minified name
            // plus descriptor, the form they have here.
            if (mapped.contains(m.name + m.desc)) m.access &= ~(Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE);
            if (!signatures) m.signature = null;
            // Compose's and nullability annotations: kotlinc reads the declarations as plain Java.
            m.invisibleAnnotations = null;
            m.invisibleParameterAnnotations = null;
            m.localVariables = null;
            // Emptied rather than nulled, since the handlers refer to labels of the discarded
            // code.
            m.tryCatchBlocks = new ArrayList<>();
            m.visibleLocalVariableAnnotations = null;
            m.invisibleLocalVariableAnnotations = null;
            m.visibleTypeAnnotations = null;
            m.invisibleTypeAnnotations = null;
            // Every method that is not abstract or native gets aconst_null then athrow, a body
            // that fits any return type and needs a stack of one.
            if ((m.access & (Opcodes.ACC_ABSTRACT | Opcodes.ACC_NATIVE)) == 0) {
                m.instructions = new InsnList();
                m.instructions.add(new InsnNode(Opcodes.ACONST_NULL));
                m.instructions.add(new InsnNode(Opcodes.ATHROW));
            }
        }
    }


    void deleteDeclarations(Path out, Path list) throws IOException {
        // No list means no declarations from an earlier run, so nothing is deleted.
        if (!Files.exists(list)) return;
        for (String name : Files.readAllLines(list)) {
            Path p = out.resolve(name + ".class");
            Files.deleteIfExists(p);
            try (Stream<Path> rest = Files.list(p.getParent())) {
                // A directory left empty is removed, but only the class file's direct parent, not
                // further ancestors.
                if (rest.findAny().isEmpty()) Files.delete(p.getParent());
            }
        }
        Files.delete(list);
    }

    // ---------------------------------------------------------------- rewrite

    /** Project class to its super class and interfaces, as compiled (minified names). */
    final Map<String, List<String>> projectSupers = new HashMap<>();
    /**
     * Cache of supertypes read from classpath class files, keyed by real name; a type with no
     * class file maps to an empty list.
     */
    final Map<String, List<String>> realSupers = new HashMap<>();

    void rewrite(Path out) throws IOException {
        Path list = out.resolve("namemap-declared.txt");
        // Declared names are left out of the walk so the declarations are never rewritten.
        Set<String> declared = new HashSet<>(Files.exists(list) ? Files.readAllLines(list) : List.of());
        // The stamp file must exist here; only class files modified at or after its time count as
        // project classes.
        long stamp = Files.getLastModifiedTime(out.resolve("namemap-stamp")).toMillis();
        List<Path> project = new ArrayList<>();
        try (Stream<Path> files = Files.walk(out)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                if (!p.toString().endsWith(".class") || Files.getLastModifiedTime(p).toMillis() < stamp) continue;
                // The path relative to out with '/' separators, minus the six characters of
                // ".class", is the internal name, such as a/B$C.
                String name = out.relativize(p).toString().replace(File.separatorChar, '/');
                name = name.substring(0, name.length() - 6);
                if (declared.contains(name)) continue;
                project.add(p);
                ClassReader r = new ClassReader(Files.readAllBytes(p));
                List<String> supers = new ArrayList<>();
                if (r.getSuperName() != null) supers.add(r.getSuperName());
                supers.addAll(List.of(r.getInterfaces()));
                // Every project class's supertypes are recorded before any rewrite, so hierarchy
                // can climb through project classes that extend minified ones.
                projectSupers.put(r.getClassName(), supers);
            }
        }
        Remapper toReal = new Remapper(Opcodes.ASM9) {
            @Override public String map(String name) { return classes.getOrDefault(name, name); }
            @Override public String mapMethodName(String owner, String name, String desc) {
                // Constructors and static initializers keep their names.
                if (name.startsWith("<")) return name;
                // The descriptor is mapped to real names first, because rows hold real
                // descriptors.
                String real = findMember(owner, name, mapMethodDesc(desc));
                return real != null ? real : name;
            }
            @Override public String mapFieldName(String owner, String name, String desc) {
                String real = findMember(owner, name, mapDesc(desc));
                return real != null ? real : name;
            }
            @Override public String mapInvokeDynamicMethodName(String name, String desc) {
                // The returned type of an invokedynamic is the functional interface; its method is
                // renamed only when exactly one real name fits across that interface's hierarchy.
                // Two method rows named a with real names run and call leave a as it is.
                String iface = Type.getReturnType(desc).getInternalName();
                Set<String> names = new HashSet<>();
                for (String t : hierarchy(iface))
                    for (Row r : rowsByReal.getOrDefault(t, Map.of()).getOrDefault(name, List.of()))
                        if (r.realDesc().startsWith("(")) names.add(r.realName());
                return names.size() == 1 ? names.iterator().next() : name;
            }
        };
        for (Path p : project) {
            ClassNode node = new ClassNode();
            // Read with flags 0 and written with ClassWriter(0): code, debug info and frames are
            // kept and only names change, so sizes and frames stay valid.
            new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(node, toReal), 0);
            Set<String> seen = new HashSet<>();
            // Two minified methods that map to one real name and descriptor would clash in the
            // class file, so the rewrite stops.
            for (MethodNode m : node.methods)
                if (!seen.add(m.name + m.desc))
                    throw new IllegalStateException(node.name + " has two methods " + m.name + m.desc + " after the rewrite");
            rewriteMetadata(node.visibleAnnotations);
            ClassWriter w = new ClassWriter(0);
            node.accept(w);
            Files.write(p, w.toByteArray());
        }
        // Declarations, list and stamp are removed only after every project class has been
        // rewritten.
        deleteDeclarations(out, list);
        Files.deleteIfExists(out.resolve("namemap-stamp"));
    }

    /** The real member that a minified member name stands for, looked up along the type's supertypes. */
    String findMember(String owner, String name, String realDesc) {
        // First the rows filed under this exact minified owner; for an unmapped owner classes.get
        // gives null, which finds no rows.
        for (Row r : rowsByReal.getOrDefault(classes.get(owner), Map.of()).getOrDefault(name, List.of()))
            if (r.minOwner().equals(owner) && r.realDesc().equals(realDesc)) return r.realName();
        // Then any row with this minified name and real descriptor on any supertype, from
        // whichever owner; the first in hierarchy order wins.
        for (String t : hierarchy(owner))
            for (Row r : rowsByReal.getOrDefault(t, Map.of()).getOrDefault(name, List.of()))
                if (r.realDesc().equals(realDesc)) return r.realName();
        return null;
    }

    /** The type and all its supertypes, in real names. */
    List<String> hierarchy(String type) {
        List<String> out = new ArrayList<>();
        // Breadth-first, so nearer supertypes come before farther ones.
        Deque<String> queue = new ArrayDeque<>(List.of(type));
        Set<String> seen = new HashSet<>();
        while (!queue.isEmpty()) {
            String raw = queue.poll();
            // Names are turned to real before the seen check, so a minified name and its real
            // class count once.
            String t = classes.getOrDefault(raw, raw);
            if (!seen.add(t)) continue;
            out.add(t);
            queue.addAll(supers(t));
        }
        return out;
    }

    List<String> supers(String t) {
        List<String> p = projectSupers.get(t);
        // A project class's compiled supertypes win over any class file; they may be minified, and
        // hierarchy maps them.
        if (p != null) return p;
        return realSupers.computeIfAbsent(t, k -> {
            try {
                byte[] b = classBytes(k);
                if (b == null) return List.of();
                ClassReader r = new ClassReader(b);
                List<String> s = new ArrayList<>();
                if (r.getSuperName() != null) s.add(r.getSuperName());
                s.addAll(List.of(r.getInterfaces()));
                return s;
            } catch (IOException e) {
                // The checked exception is wrapped because computeIfAbsent's function cannot throw
                // it.
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Matches an object type in descriptor form, such as La/B$C;, and captures its internal name.
     */
    static final Pattern DESC_TYPE = Pattern.compile("L([\\w/$]+);");

    /** Kotlin's d2 strings name the minified types too; later Kotlin (the tests) reads them. */
    void rewriteMetadata(List<AnnotationNode> annotations) {
        if (annotations == null) return;
        for (AnnotationNode a : annotations) {
            if (!a.desc.equals("Lkotlin/Metadata;") || a.values == null) continue;
            // An annotation's values alternate name and value in one list, hence the step of two.
            for (int i = 0; i < a.values.size(); i += 2) {
                if (!"d2".equals(a.values.get(i))) continue;
                @SuppressWarnings("unchecked") List<String> d2 = (List<String>) a.values.get(i + 1);
                for (int j = 0; j < d2.size(); j++) {
                    String s = d2.get(j);
                    // A d2 entry naming a class writes nested classes with dots, as in a/B.C; it
                    // is looked up as a/B$C and, when mapped to x/Y$Z, written back as x/Y.Z.
                    String asClass = classes.get(s.replace('.', '$'));
                    if (asClass != null) {
                        d2.set(j, asClass.replace('$', '.'));
                        continue;
                    }
                    // Otherwise each L...; type inside the string, as in a JVM signature, is
                    // replaced by its real class.
                    Matcher m = DESC_TYPE.matcher(s);
                    StringBuilder b = new StringBuilder();
                    while (m.find())
                        m.appendReplacement(b, Matcher.quoteReplacement("L" + classes.getOrDefault(m.group(1), m.group(1)) + ";"));
                    m.appendTail(b);
                    d2.set(j, b.toString());
                }
            }
        }
    }
}
