/*
 * Turns content.txt into the app's term-set assets in one pass. read parses the file into
 * SetSource and TermSource records, and check compares them with the app's own set names and free
 * list. main then walks each set: it draws the set's images into a temporary folder, writes a
 * silent sound for every spoken text, and builds the TermSet with one metadata entry and one
 * localized text per language. Sound durations and background hashes collect in two sorted maps
 * during the walk and are written only after it, together with list-termset.kryo. verify runs last
 * because it reads the .kryo file and the atlases back from the assets folder.
 */
import com.badlogic.gdx.tools.texturepacker.TexturePacker;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.sybeno.tkl.service.category.FreeCategoriesKt;
import com.sybeno.tkl.termset.api.LocalizedTerm;
import com.sybeno.tkl.termset.api.LocalizedTermSetMetadata;
import com.sybeno.tkl.termset.api.Term;
import com.sybeno.tkl.termset.api.TermSet;
import com.sybeno.tkl.termset.api.TermSetDependencies;
import com.sybeno.tkl.termset.api.TermSetNamesKt;
import com.sybeno.tkl.termset.api.TsLanguage;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Makes the term-set content in src/main/assets from content.txt beside this file: list-termset.kryo,
 * the placeholder images (one solid shape each) packed by libGDX's TexturePacker into terms/<set>.atlas
 * and terms-small.atlas, silent MP3 spoken words with soundDurationsInMicros.properties, and
 * terms/categoryBackgroundCheckSums.properties. Then reads the .kryo back as the app does. The skins
 * (with the category clouds) and every other asset come from UiAssetsGenerator.java, run after it.
 * Usage: java -cp <classes, kryo, gdx-tools> ContentGenerator.java <tools/content> <src/main/assets>
 */
public class ContentGenerator {
    /**
     * Metadata and texts are added in this order; every set needs a title and every term a text in
     * each code, and only es, nl and eo get article sounds.
     */
    static final String[] LANGUAGES = {"en", "es", "pl", "nl", "eo"};
    /**
     * Term images are drawn at this size for the per-set atlases and at SMALL_IMAGE_SIZE for
     * terms-small; shape scales its margin and corners to either size.
     */
    static final int TERM_IMAGE_SIZE = 256;
    static final int SMALL_IMAGE_SIZE = 64;
    // The size of the blurred background pixmap (AppsCommonApplicationModule.blurredBackgroundPixmap).
    static final int BACKGROUND_WIDTH = 978, BACKGROUND_HEIGHT = 734;
    // MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono: 104 bytes and 1152 samples a frame; all-zero side
    // information and main data decode as silence.
    static final byte[] SILENT_MP3_FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x10, (byte) 0xC0};
    /**
     * Each frame is the 4 header bytes followed by 100 zero bytes, so every sound file is 12 × 104
     * = 1248 bytes.
     */
    static final int SILENT_MP3_FRAME_BYTES = 104, SILENT_MP3_FRAMES = 12;
    /**
     * 12 frames × 1152 samples gives 13824 samples, which at 44100 Hz is 313469.39 µs, rounded to
     * 313469; every sound gets this same duration.
     */
    static final long SILENT_MP3_MICROS = Math.round(SILENT_MP3_FRAMES * 1152 * 1_000_000.0 / 44100);

    /**
     * One set line of content.txt plus the title and term lines after it; titles maps a language
     * code to {display name, marketing sentence}.
     */
    static class SetSource {
        String name;
        boolean free;
        Color colour;
        Map<String, String[]> titles = new LinkedHashMap<>();
        List<TermSource> terms = new ArrayList<>();
    }

    /**
     * One term line; texts maps a language code to the text after its '='.
     */
    static class TermSource {
        String name, shape;
        Color colour;
        Map<String, String> texts = new LinkedHashMap<>();
    }

    public static void main(String[] args) throws Exception {
        Path sourceDirectory = Path.of(args[0]);
        Path assets = Path.of(args[1]);
        // Images are drawn here, and only the packed output reaches the assets folder; this folder
        // is removed only after verify has passed.
        Path images = Files.createTempDirectory("content-images");
        // Clearing sounds first leaves the folder holding exactly the sounds written in this run.
        deleteRecursively(assets.resolve("sounds"));
        List<SetSource> sets = read(sourceDirectory.resolve("content.txt"));
        // Throws IllegalStateException before any asset is written if content.txt disagrees with
        // the app's set lists.
        check(sets);

        Map<String, Long> soundDurations = new TreeMap<>();
        Map<String, String> backgroundCheckSums = new TreeMap<>();
        List<TermSet> termSets = new ArrayList<>();
        for (SetSource set : sets) {
            Path setImages = images.resolve("terms").resolve(set.name);
            String prefix = "terms/" + set.name + "/";
            Path background = image(setImages, "background", BACKGROUND_WIDTH, BACKGROUND_HEIGHT, set.colour,
                    new Rectangle2D.Double(0, 0, BACKGROUND_WIDTH, BACKGROUND_HEIGHT));
            // The hash covers the PNG file bytes as ImageIO encoded them, so it changes with the
            // colour, the size or the encoder output.
            backgroundCheckSums.put(set.name, HexFormat.of().formatHex(
                    MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(background))));
            // The category picture is always a circle in the set's colour, drawn at term-image
            // size.
            image(setImages, "category", TERM_IMAGE_SIZE, TERM_IMAGE_SIZE, set.colour, shape("circle", TERM_IMAGE_SIZE));

            TermSet.Builder builder = TermSet.Companion.newBuilder()
                    .name(set.name)
                    .imageResourceName(prefix + "category.png")
                    .backgroundImageResourceName(prefix + "background.png");
            for (String language : LANGUAGES) {
                String spoken = sound(assets, language, "categories/" + set.name, soundDurations);
                // check guaranteed a title for every language; index 0 is the display name and
                // index 1 the marketing sentence.
                builder.addLocalizedTermsetMetadata(TsLanguage.Companion.fromCode(language),
                        LocalizedTermSetMetadata.Companion.newBuilder()
                                .capitalizedDisplayName(set.titles.get(language)[0])
                                .marketingSentence(set.titles.get(language)[1])
                                .spokenTextResourceName(spoken)
                                .build());
            }
            List<Term> terms = new ArrayList<>();
            for (TermSource term : set.terms) {
                image(setImages, term.name, TERM_IMAGE_SIZE, TERM_IMAGE_SIZE, term.colour, shape(term.shape, TERM_IMAGE_SIZE));
                // All sets' small images share one folder, so each file name carries its set to
                // keep them apart, e.g. farm/cow becomes farm-cow.png.
                image(images.resolve("terms-small"), smallImageRegion(set.name, term.name), SMALL_IMAGE_SIZE, SMALL_IMAGE_SIZE,
                        term.colour, shape(term.shape, SMALL_IMAGE_SIZE));
                Term.Builder termBuilder = Term.Companion.newBuilder()
                        .name(term.name)
                        .imageResourceName(prefix + term.name + ".png");
                for (String language : LANGUAGES) {
                    String text = term.texts.get(language);
                    // For es, nl and eo the first word gets its own sound under articles/; an
                    // article shared by many terms just rewrites the same file and map entry.
                    String article = article(language, text);
                    if (article != null) {
                        sound(assets, language, "articles/" + article, soundDurations);
                    }
                    String spoken = sound(assets, language, set.name + "/" + term.name, soundDurations);
                    termBuilder.addLocalized(TsLanguage.Companion.fromCode(language),
                            LocalizedTerm.Companion.newBuilder().text(text).spokenTextResourceName(spoken).build());
                }
                terms.add(termBuilder.build());
            }
            termSets.add(builder.terms(terms).build());
            // Packed only once all of this set's images exist: the PNGs in images/terms/<set>
            // become terms/<set>.atlas and its page images.
            pack(images.resolve("terms").resolve(set.name), assets.resolve("terms"), set.name);
        }
        // terms-small is packed after the loop because it holds the small images of every set.
        pack(images.resolve("terms-small"), assets, "terms-small");

        writeProperties(assets.resolve("terms/categoryBackgroundCheckSums.properties"),
                "category name = SHA-1 of its background image (CachingBlurredBackgroundGenerator)", backgroundCheckSums);
        writeProperties(assets.resolve("soundDurationsInMicros.properties"),
                "sound resource name = duration in microseconds (SequentialSoundPlayerImpl)", soundDurations);
        // Written with the same registrations that verify and the app read it with.
        try (Output output = new Output(Files.newOutputStream(assets.resolve("list-termset.kryo")))) {
            makeKryo().writeObject(output, termSets);
        }
        verify(assets, sets);
        deleteRecursively(images);
    }

    /**
     * Lines are 'set <name> <free or other word> <hex colour>', 'title <language> <name> |
     * <sentence>' and 'term <name> <shape> <hex colour> | <language>=<text> | ...'; title and term
     * lines attach to the last set line above them.
     */
    static List<SetSource> read(Path file) throws IOException {
        List<SetSource> sets = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Because lines are split on '|' first, no name, title or text may contain '|'.
            String[] parts = line.split("\\|");
            // The limit of 3 keeps a title's spaces: 'title en Farm animals | Meet them' gives
            // words[2] 'Farm animals' and parts[1] 'Meet them'.
            String[] words = parts[0].trim().split(" ", 3);
            switch (words[0]) {
                case "set": {
                    SetSource set = new SetSource();
                    String[] fields = parts[0].trim().split(" ");
                    set.name = fields[1];
                    // Any word other than 'free' marks the set as locked.
                    set.free = fields[2].equals("free");
                    set.colour = colour(fields[3]);
                    sets.add(set);
                    break;
                }
                case "title":
                    // A title or term line before the first set line makes last throw
                    // IndexOutOfBoundsException; a repeated language replaces the earlier entry.
                    last(sets).titles.put(words[1], new String[]{words[2].trim(), parts[1].trim()});
                    break;
                case "term": {
                    TermSource term = new TermSource();
                    String[] fields = parts[0].trim().split(" ");
                    term.name = fields[1];
                    term.shape = fields[2];
                    term.colour = colour(fields[3]);
                    for (int i = 1; i < parts.length; i++) {
                        // The limit of 2 lets a text contain '='; a part with no '=' has no
                        // text[1], and reading it throws.
                        String[] text = parts[i].trim().split("=", 2);
                        term.texts.put(text[0], text[1]);
                    }
                    last(sets).terms.add(term);
                    break;
                }
                default:
                    throw new IllegalArgumentException("Unknown line: " + line);
            }
        }
        return sets;
    }

    static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    static Color colour(String hex) {
        // The hex gives the red, green and blue bytes, and this Color constructor makes the colour
        // fully opaque, e.g. 'ff8000' is opaque orange.
        return new Color(Integer.parseInt(hex, 16));
    }

    /**
     * Every set has a title and every term a text in each language, the set names are the app's
     * ALL_TERM_SET_NAMES, the free ones its FREE_CATEGORIES_WHEN_ADS_NOT_AVAILABLE, and the colours of a
     * set's terms differ.
     */
    static void check(List<SetSource> sets) {
        List<String> names = new ArrayList<>();
        for (SetSource set : sets) {
            names.add(set.name);
            // A set's free flag must match whether the app lists it as free when ads are not
            // available.
            require(set.free == FreeCategoriesKt.getFREE_CATEGORIES_WHEN_ADS_NOT_AVAILABLE().contains(set.name),
                    set.name + ": free or locked differs from FREE_CATEGORIES_WHEN_ADS_NOT_AVAILABLE");
            // Colours are compared only within one set, so two sets may reuse a colour, and the
            // set's own colour is not compared with its terms.
            Set<Color> colours = new LinkedHashSet<>();
            for (String language : LANGUAGES) {
                require(set.titles.containsKey(language), set.name + ": no title in " + language);
            }
            for (TermSource term : set.terms) {
                require(colours.add(term.colour), set.name + "/" + term.name + ": colour used twice");
                for (String language : LANGUAGES) {
                    require(term.texts.containsKey(language), set.name + "/" + term.name + ": no text in " + language);
                }
            }
        }
        // List equality also requires the same order, so content.txt must list the sets in the
        // app's order.
        require(names.equals(TermSetNamesKt.getALL_TERM_SET_NAMES()), "sets " + names + " are not ALL_TERM_SET_NAMES "
                + TermSetNamesKt.getALL_TERM_SET_NAMES());
    }

    static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The region in terms-small.atlas that ui.assets.SmallTermImageResourceName names for a term.
     */
    static String smallImageRegion(String setName, String termName) {
        return setName + "-" + termName;
    }

    /**
     * The definite article a text starts with, or null: the first word for es, nl and eo.
     */
    static String article(String language, String text) {
        // Takes the text up to the first space, e.g. 'el gato' gives 'el'; with no space, indexOf
        // gives -1 and substring throws.
        if (language.equals("es") || language.equals("nl") || language.equals("eo")) {
            return text.substring(0, text.indexOf(' '));
        }
        return null;
    }

    static Shape shape(String name, int size) {
        // m is a sixteenth of the size, the margin kept clear around every shape: 16 px at 256 and
        // 4 px at 64.
        double s = size, m = size / 16.0;
        switch (name) {
            case "circle":
                // At 256 this is a circle 224 px across, 16 px in from each edge.
                return new Ellipse2D.Double(m, m, s - 2 * m, s - 2 * m);
            case "square":
                // The square keeps twice the margin, so at 256 it is 192 px wide and starts at 32.
                return new Rectangle2D.Double(2 * m, 2 * m, s - 4 * m, s - 4 * m);
            case "cross":
                Polygon cross = new Polygon();
                // Corners of a plus sign on an 8-by-8 grid, with arms from 3 to 5, scaled to the
                // area inside the margin; at 256 a unit is 28 px, so (3, 0) lands at (100, 16).
                double[][] points = {{3, 0}, {5, 0}, {5, 3}, {8, 3}, {8, 5}, {5, 5}, {5, 8}, {3, 8}, {3, 5}, {0, 5}, {0, 3}, {3, 3}};
                for (double[] point : points) {
                    cross.addPoint((int) (m + point[0] * (s - 2 * m) / 8), (int) (m + point[1] * (s - 2 * m) / 8));
                }
                return cross;
            default:
                int corners = switch (name) {
                    case "triangle" -> 3;
                    case "diamond" -> 4;
                    case "pentagon" -> 5;
                    case "hexagon" -> 6;
                    case "star" -> 10;
                    default -> throw new IllegalArgumentException("Unknown shape: " + name);
                };
                Polygon polygon = new Polygon();
                for (int i = 0; i < corners; i++) {
                    // Corners lie on a circle that touches the margin, with radius 112 at 256; a
                    // star alternates these with inner corners at 0.45 of that radius.
                    double radius = (s / 2 - m) * (name.equals("star") && i % 2 == 1 ? 0.45 : 1);
                    // Starting at -π/2 puts the first corner straight above the centre, at (128,
                    // 16) for 256; because y grows downwards, the corners then run clockwise on
                    // screen.
                    double angle = -Math.PI / 2 + 2 * Math.PI * i / corners;
                    polygon.addPoint((int) Math.round(s / 2 + radius * Math.cos(angle)), (int) Math.round(s / 2 + radius * Math.sin(angle)));
                }
                return polygon;
        }
    }

    static Path image(Path directory, String name, int width, int height, Color colour, Shape shape) throws IOException {
        // Pixels outside the shape stay fully transparent, since a new ARGB image starts as all
        // zeros.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setColor(colour);
        graphics.fill(shape);
        graphics.dispose();
        // Overwrites any earlier file of that name; the returned path lets main hash the
        // background.
        Path file = directory.resolve(name + ".png");
        Files.createDirectories(file.getParent());
        ImageIO.write(image, "png", file.toFile());
        return file;
    }

    /**
     * Writes sounds/<language>/<name>.mp3 as a short silent MP3 and records its duration; returns its
     * resource name.
     */
    static String sound(Path assets, String language, String name, Map<String, Long> durations) throws IOException {
        String resourceName = "sounds/" + language + "/" + name + ".mp3";
        Path file = assets.resolve(resourceName);
        Files.createDirectories(file.getParent());
        try (OutputStream output = Files.newOutputStream(file)) {
            for (int i = 0; i < SILENT_MP3_FRAMES; i++) {
                output.write(SILENT_MP3_FRAME_HEADER);
                output.write(new byte[SILENT_MP3_FRAME_BYTES - SILENT_MP3_FRAME_HEADER.length]);
            }
        }
        // put replaces any earlier entry, so an article written for several terms appears only
        // once in the properties file.
        durations.put(resourceName, SILENT_MP3_MICROS);
        return resourceName;
    }

    static void deleteRecursively(Path path) throws IOException {
        if (Files.exists(path)) {
            try (var paths = Files.walk(path)) {
                // Reverse order puts every path ahead of its parent directory, so each directory
                // is already empty when its turn comes.
                paths.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    static void pack(Path input, Path outputDirectory, String packName) {
        TexturePacker.Settings settings = new TexturePacker.Settings();
        settings.maxWidth = 2048;
        settings.maxHeight = 2048;
        // combineSubdirectories packs images from input's subfolders into the same pack; pages are
        // at most 2048 px on a side, which holds the 978×734 background.
        settings.combineSubdirectories = true;
        settings.silent = true;
        TexturePacker.process(settings, input.toString(), outputDirectory.toString(), packName);
    }

    static void writeProperties(Path file, String comment, Map<String, ?> values) throws IOException {
        StringBuilder text = new StringBuilder("# " + comment + "; made by tools/content/ContentGenerator.java\n");
        // Writes one key=value per line in the map's order, with no escaping; the TreeMaps passed
        // in by main keep the keys sorted.
        values.forEach((key, value) -> text.append(key).append('=').append(value).append('\n'));
        Files.createDirectories(file.getParent());
        // ISO-8859-1 is what Properties.load assumes for a stream; Files.writeString throws if the
        // text cannot be encoded in it.
        Files.writeString(file, text, StandardCharsets.ISO_8859_1);
    }

    /**
     * The same registration as AppsCommonApplicationModule.makeKryo.
     */
    static Kryo makeKryo() {
        Kryo kryo = new Kryo();
        // With registration required, writing or reading any unregistered class throws; IDs follow
        // the order of termSetDependencies, so writer and reader must register the same list in
        // the same order.
        kryo.setRegistrationRequired(true);
        for (Class<?> dependency : TermSetDependencies.INSTANCE.termSetDependencies()) {
            kryo.register(dependency);
        }
        return kryo;
    }

    /**
     * Reads list-termset.kryo back as the app does and checks that every resource it names is shipped.
     */
    @SuppressWarnings("unchecked")
    static void verify(Path assets, List<SetSource> sets) throws IOException {
        List<TermSet> termSets;
        try (Input input = new Input(Files.readAllBytes(assets.resolve("list-termset.kryo")))) {
            // A fresh Kryo from makeKryo reads with the same IDs the writer used.
            termSets = (List<TermSet>) makeKryo().readObject(input, ArrayList.class);
        }
        require(termSets.size() == sets.size(), "read " + termSets.size() + " sets");
        for (int i = 0; i < sets.size(); i++) {
            TermSet termSet = termSets.get(i);
            // Order matters: the i-th set read back must be the i-th set of content.txt.
            require(termSet.getName().equals(sets.get(i).name), "set " + i + " is " + termSet.getName());
            String atlas = Files.readString(assets.resolve("terms/" + termSet.getName() + ".atlas"));
            requireRegion(atlas, termSet.getImageResourceName());
            requireRegion(atlas, termSet.getBackgroundImageResourceName());
            for (String language : LANGUAGES) {
                TsLanguage tsLanguage = TsLanguage.Companion.fromCode(language);
                require(termSet.getCapitalizedDisplayName(tsLanguage).equals(sets.get(i).titles.get(language)[0]), "title");
                requireFile(assets, termSet.getSpokenTextResourceName(tsLanguage));
            }
            // Terms are fetched as those supporting English and Dutch; check gave every term every
            // language, so the size comparison expects all of them.
            Set<Term> terms = termSet.getTermsSupportingLanguages(TsLanguage.ENGLISH, TsLanguage.DUTCH);
            require(terms.size() == sets.get(i).terms.size(), termSet.getName() + ": " + terms.size() + " terms");
            for (Term term : terms) {
                requireRegion(atlas, term.getImageResourceName());
                for (String language : LANGUAGES) {
                    requireFile(assets, term.getLocalizedTerm(TsLanguage.Companion.fromCode(language)).getSpokenTextResourceName());
                }
            }
        }
        System.out.println("list-termset.kryo: " + termSets.size() + " term sets read back, resources present");
    }

    static void requireRegion(String atlas, String resourceName) {
        // Strips the folder and the .png ending, e.g. 'terms/farm/cow.png' gives 'cow'; the cut is
        // right only for names ending in .png.
        String region = resourceName.substring(resourceName.lastIndexOf('/') + 1, resourceName.length() - ".png".length());
        // A region name stands alone on its own line in the atlas text, so it is searched for
        // between two line breaks.
        require(atlas.contains("\n" + region + "\n"), "no region " + region + " for " + resourceName);
    }

    static void requireFile(Path assets, String resourceName) {
        // Resolves the name against the assets folder and accepts only a regular file, not a
        // directory.
        require(new File(assets.toFile(), resourceName).isFile(), "no file " + resourceName);
    }
}
