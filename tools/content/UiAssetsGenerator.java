/*
 * Draws every image as one filled shape into a temporary directory, packs those directories into
 * atlases with TexturePacker, and writes the skins, font, shaders, sounds and bundles straight
 * into the assets directory. run calls each step once in a fixed order. tklUi must come first
 * because it creates the skin map that colour, font and style fill; writeSkin turns that map into
 * JSON after the tkl-ui images, the font page among them, are packed. The shared state is the
 * assets path, the images temp directory and that skin map. verify runs last, reads the written
 * atlases and JSON back, and throws through require on any mismatch.
 */
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.tools.texturepacker.TexturePacker;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes every asset in src/main/assets that is not term-set content (ContentGenerator.java makes that):
 * the skins tkl-ui, category-selection, adults and game-selection (libGDX Skin JSON, atlas packed by
 * TexturePacker from placeholder images of one solid shape each, and the lsans-15 bitmap font made
 * from DejaVu Sans), memory.atlas, the interface and application bundles from texts.txt, the two shaders,
 * version.txt, the logos under start-up/<code>/, wood.png, round-cloud.png, the balloon particle effect,
 * and the background music, game sounds, sentences and encouragements as short silent MP3s, whose
 * durations it adds to soundDurationsInMicros.properties. It runs after ContentGenerator, whose
 * content.txt gives the category names and colours of the cloud-<set> styles.
 * Usage: java -cp <classes, gdx, gdx-tools> UiAssetsGenerator.java <tools/content> <src/main/assets>
 */
public class UiAssetsGenerator {
    /**
     * Learning-language codes. Their order sets the order of the per-language bundle files and
     * sentence sounds, and bundles requires every non-shared text to carry exactly these codes.
     * LANGUAGE_COLOURS needs an entry for each one.
     */
    static final String[] LANGUAGES = {"en", "es", "pl", "nl", "eo"};
    static final String FONT = "lsans-15";
    /**
     * Read from this fixed path by bitmapFont; Font.createFont throws if the file is absent, which
     * stops the whole run.
     */
    static final String FONT_SOURCE = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
    // The same silent MP3 frames as ContentGenerator: MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono.
    static final byte[] SILENT_MP3_FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x10, (byte) 0xC0};
    /**
     * 104 bytes is 144 × 32000 / 44100 ≈ 104.5 rounded down. Each Layer III frame holds 1152
     * samples, so 12 frames last about 0.313 s and 80 frames about 2.09 s.
     */
    static final int SILENT_MP3_FRAME_BYTES = 104, SHORT_SOUND_FRAMES = 12, MUSIC_FRAMES = 80;
    // Sentences spoken through SentenceSoundPlayerImpl as tkl-ui/<code>/<name>_<code>.mp3: its welcome,
    // QuizGameScreen, Score.sentenceName, OnceInPeriodAskForHelpPlayer; and EncouragementSoundPlayerImpl's sounds.
    static final String[] SENTENCES = {"welcome_choose_cloud", "choose_right_image", "score_0_stars", "score_1_star",
            "score_2_stars", "score_3_stars", "ask_for_help",
            "encouragement_well_done", "encouragement_great", "encouragement_super"};
    // Sounds the game screens and the ApplicationLoader load.
    static final String[] COMMON_SOUNDS = {"plop", "finished", "no_match"};
    /**
     * A resource name relative to the assets directory; it is also the key of this sound's
     * duration in the properties file.
     */
    static final String BACKGROUND_MUSIC = "tkl-ui/common/background-music.mp3";
    // The logo colour of each learning language.
    static final Map<String, Color> LANGUAGE_COLOURS = Map.of("en", rgb(0x1565C0), "es", rgb(0xC62828),
            "pl", rgb(0xAD1457), "nl", rgb(0xEF6C00), "eo", rgb(0x2E7D32));

    // Colours that tell things apart: a control's up, down, checked and disabled states differ in
    // lightness; text is dark on light backgrounds and white on dark buttons.
    static final Color WHITE = rgb(0xFFFFFF), DARK_TEXT = rgb(0x263238), NAVY = rgb(0x1A237E),
            GREEN = rgb(0x43A047), DARK_GREEN = rgb(0x1B5E20), RED = rgb(0xE53935), DARK_RED = rgb(0xB71C1C),
            GREY = rgb(0x9E9E9E), LIGHT_GREY = rgb(0xE0E0E0), BLUE_GREY = rgb(0x607D8B), DARK_BLUE_GREY = rgb(0x37474F),
            AMBER = rgb(0xFFC107), ORANGE = rgb(0xFB8C00), DARK_ORANGE = rgb(0xE65100), SKY = rgb(0x4FC3F7),
            DARK_SKY = rgb(0x0277BD), PURPLE = rgb(0xAB47BC), DARK_PURPLE = rgb(0x6A1B9A), TEAL = rgb(0x26A69A),
            DARK_TEAL = rgb(0x00695C), CREAM = rgb(0xFFF8E1), PALE_BLUE = rgb(0xE3F2FD), LIGHT_BLUE = rgb(0x90CAF9);

    /**
     * The outlines shape() can build. Each is scaled to the image's own width and height, so a
     * non-square image stretches it.
     */
    enum Kind { RECT, ROUND, OVAL, RIGHT, LEFT, STAR, CROSS, BAR }

    /**
     * Set by run before any step: assets is the output root, and images is a temporary directory
     * holding the unpacked PNGs, one subdirectory per atlas.
     */
    Path assets, images;
    /**
     * Maps a style class name to (style name to JSON object text). tklUi creates it; colour, font
     * and style write into it and writeSkin serialises it, so those methods fail on a null map if
     * they are called before tklUi. Insertion order is kept, so the JSON lists entries in the
     * order they were added.
     */
    Map<String, Map<String, String>> skin;

    /**
     * args[0] is the directory holding content.txt and texts.txt, and args[1] is the assets
     * directory; both are required.
     */
    public static void main(String[] args) throws Exception {
        new UiAssetsGenerator().run(Path.of(args[0]), Path.of(args[1]));
    }

    /**
     * The three generated folders are removed first so that files of dropped assets do not linger;
     * other outputs are overwritten in place. The order matters: verify reads the atlases and
     * tkl-ui.json written before it, and sounds merges with the durations file written earlier by
     * ContentGenerator.
     */
    void run(Path sourceDirectory, Path assets) throws Exception {
        this.assets = assets;
        images = Files.createTempDirectory("ui-assets-images");
        for (String generated : new String[]{"tkl-ui", "start-up", "bundles"}) {
            deleteRecursively(assets.resolve(generated));
        }
        // Keeps content.txt's order, so cloud styles and lock images follow the file.
        Map<String, Color> sets = readSets(sourceDirectory.resolve("content.txt"));
        tklUi(sets);
        categorySelection(sets);
        emptySkin("adults");
        emptySkin("game-selection");
        memory();
        standaloneImages();
        particleEffect();
        shaders();
        Files.writeString(assets.resolve("version.txt"), "1.0\n");
        sounds();
        bundles(sourceDirectory.resolve("texts.txt"));
        // The PNGs here are inputs of pack alone, so they can go before verify, which reads from
        // assets.
        deleteRecursively(images);
        verify();
    }

    /**
     * The set lines of content.txt: name and colour of each category.
     */
    static Map<String, Color> readSets(Path file) throws IOException {
        Map<String, Color> sets = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            // Splits on single spaces, so fields must be separated by exactly one space. For "set
            // animals x 4CAF50", the name is animals and the colour 0x4CAF50; the third field is
            // not read.
            String[] fields = line.trim().split(" ");
            // Lines whose first word is not set are ignored. A set line with fewer than four
            // fields, or a non-hex fourth field, throws.
            if (fields[0].equals("set")) {
                // A repeated set name keeps its first position but takes the later colour.
                sets.put(fields[1], rgb(Integer.parseInt(fields[3], 16)));
            }
        }
        return sets;
    }

    // ---- tkl-ui -------------------------------------------------------------------------------------

    void tklUi(Map<String, Color> sets) throws Exception {
        // Everything drawn under this directory, the font page included, becomes a region of
        // tkl-ui.atlas.
        Path dir = images.resolve("tkl-ui");
        // A fresh map, so tkl-ui.json holds only what this method adds.
        skin = new LinkedHashMap<>();
        colour("white", WHITE);
        colour("dark-text", DARK_TEXT);
        colour("navy", NAVY);
        colour("grey", GREY);
        colour("error-red", DARK_RED);
        colour("correct-green", DARK_GREEN);
        // Looked up by the code (QuizGameScreen, QuizButton, SlideshowButton, OverlayBackgroundImage, ...).
        colour("selected-card", AMBER);
        colour("wrong-card", RED);
        colour("correct-card", GREEN);
        // Alpha 128 is written as a = 0.502 by colour().
        colour("overlay", new Color(0, 0, 0, 128));
        colour("invisible-overlay", new Color(0, 0, 0, 0));
        // lsans-15 (cap height about 11 pixels) scaled to three sizes for the 2500 x 1500 world.
        font("font-small", 24);
        font("font-default", 34);
        font("font-large", 52);
        // Must run before pack below, because it writes lsans-15.png into dir; the .fnt file goes
        // directly into assets.
        bitmapFont(dir);

        // Regions the code names (tkl-ui/<name>.png).
        image(dir, "white_texel", 4, 4, WHITE, Kind.RECT);
        image(dir, "card_back_image", 256, 256, rgb(0x3F51B5), Kind.ROUND);
        image(dir, "card_front_image", 256, 256, WHITE, Kind.ROUND);
        image(dir, "pointer-music-parents", 128, 128, ORANGE, Kind.RIGHT);
        ninePatch(dir, "popup-background", 96, 96, WHITE, 32);
        ninePatch(dir, "button-dotted", 96, 96, LIGHT_BLUE, 32);
        ninePatch(dir, "background-dotted", 96, 96, PALE_BLUE, 32);
        ninePatch(dir, "time-taken-during-test-bar", 48, 24, AMBER, 8);
        image(dir, "balloon", 128, 160, RED, Kind.OVAL);
        image(dir, "cord", 6, 160, BLUE_GREY, Kind.RECT);
        image(dir, "finish_background", 800, 600, CREAM, Kind.ROUND);
        image(dir, "star-color", 160, 160, AMBER, Kind.STAR);
        image(dir, "star-dotted", 160, 160, LIGHT_GREY, Kind.STAR);
        image(dir, "apple-white", 64, 64, WHITE, Kind.OVAL);
        image(dir, "apple-grey-emboss", 64, 64, GREY, Kind.OVAL);
        image(dir, "apple-red", 128, 128, RED, Kind.OVAL);
        image(dir, "apple-grey-emboss-large", 128, 128, GREY, Kind.OVAL);
        image(dir, "correct", 64, 64, GREEN, Kind.OVAL);
        image(dir, "incorrect", 64, 64, RED, Kind.CROSS);
        image(dir, "stopwatch", 128, 128, BLUE_GREY, Kind.OVAL);
        image(dir, "arrow", 128, 128, BLUE_GREY, Kind.RIGHT);
        // White, tinted TklColors.BLUE_GRAY by UpgradeToProNagMode; the filled part of the dial tells them apart.
        for (int percent : new int[]{100, 80, 60, 40, 20}) {
            // 100 gives stopwatch-full; the others give names such as stopwatch-40-percent.
            String name = percent == 100 ? "stopwatch-full" : "stopwatch-" + percent + "-percent";
            // The arc starts at 90 degrees (twelve o'clock), and a negative extent runs clockwise.
            // 100 percent fills the whole dial (-360), and 20 percent fills a 72-degree wedge. The
            // 240 × 240 circle sits 8 pixels in from each edge.
            image(dir, name, 256, 256, WHITE, new Arc2D.Double(8, 8, 240, 240, 90, -3.6 * percent, Arc2D.PIE));
        }
        for (Map.Entry<String, Color> set : sets.entrySet()) {
            // The ellipse fills the whole 360 × 220 box, as Kind.OVAL would; the colour is the
            // set's colour from content.txt.
            image(dir, "cloud-" + set.getKey(), 360, 220, set.getValue(), new Ellipse2D.Double(0, 0, 360, 220));
            // Only an up drawable is given, so the style has no separate pressed or disabled
            // image.
            style("com.badlogic.gdx.scenes.scene2d.ui.ImageButton$ImageButtonStyle", "cloud-" + set.getKey(),
                    "up", "cloud-" + set.getKey());
        }

        // Label styles (Label.LabelStyle): font and colour.
        String label = "com.badlogic.gdx.scenes.scene2d.ui.Label$LabelStyle";
        style(label, "default", "font", "font-default", "fontColor", "dark-text");
        style(label, "default-dark", "font", "font-default", "fontColor", "dark-text");
        style(label, "header", "font", "font-large", "fontColor", "navy");
        style(label, "header-dark", "font", "font-large", "fontColor", "dark-text");
        style(label, "header-popup", "font", "font-large", "fontColor", "dark-text");
        style(label, "game-header", "font", "font-large", "fontColor", "navy");
        style(label, "buy-pro-cloud", "font", "font-large", "fontColor", "dark-text");
        style(label, "playful-default", "font", "font-default", "fontColor", "navy");
        style(label, "match", "font", "font-large", "fontColor", "dark-text");
        style(label, "rounds", "font", "font-default", "fontColor", "white");
        style(label, "rounds-dark", "font", "font-default", "fontColor", "dark-text");
        style(label, "error", "font", "font-default", "fontColor", "error-red");
        style(label, "default-correct-green", "font", "font-default", "fontColor", "correct-green");
        style(label, "default-correct-green-small", "font", "font-small", "fontColor", "correct-green");
        style(label, "default-incorrect-red", "font", "font-default", "fontColor", "error-red");
        style(label, "default-incorrect-red-small", "font", "font-small", "fontColor", "error-red");

        // Button styles (Button.ButtonStyle): up, down and disabled differ in lightness.
        String button = "com.badlogic.gdx.scenes.scene2d.ui.Button$ButtonStyle";
        // buttonStates draws speak-up, speak-down and speak-disabled, the three names the style
        // below refers to; verify checks that each of them is an atlas region.
        buttonStates(dir, "speak", 160, 160, AMBER, DARK_ORANGE, Kind.OVAL);
        style(button, "speak", "up", "speak-up", "down", "speak-down", "disabled", "speak-disabled");
        buttonStates(dir, "back", 128, 128, BLUE_GREY, DARK_BLUE_GREY, Kind.LEFT);
        style(button, "back", "up", "back-up", "down", "back-down", "disabled", "back-disabled");
        buttonStates(dir, "close_classic", 96, 96, RED, DARK_RED, Kind.CROSS);
        style(button, "close_classic", "up", "close_classic-up", "down", "close_classic-down", "disabled", "close_classic-disabled");
        buttonStates(dir, "continue", 160, 160, GREEN, DARK_GREEN, Kind.RIGHT);
        style(button, "continue", "up", "continue-up", "down", "continue-down", "disabled", "continue-disabled");
        buttonStates(dir, "replay-sound", 160, 160, SKY, DARK_SKY, Kind.OVAL);
        style(button, "replay-sound", "up", "replay-sound-up", "down", "replay-sound-down", "disabled", "replay-sound-disabled");
        // White: SlideshowButton and SlideshowScreen tint it with selected-card.
        image(dir, "bigarrow", 256, 256, WHITE, Kind.LEFT);
        // A single up drawable; its colour comes from the tint the code applies.
        style(button, "bigarrow", "up", "bigarrow");

        // The stop button of game and adult screens (ImageTextButton.ImageTextButtonStyle).
        buttonStates(dir, "button-stop", 320, 120, RED, DARK_RED, Kind.ROUND);
        image(dir, "stop-icon", 48, 48, WHITE, Kind.RECT);
        style("com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton$ImageTextButtonStyle", "button-stop",
                "up", "button-stop-up", "down", "button-stop-down", "disabled", "button-stop-disabled", "imageUp", "stop-icon",
                "font", "font-default", "fontColor", "white", "disabledFontColor", "grey");

        // IconTextButton styles: background states, an icon (checked and disabled icons where they mean something).
        String iconText = "com.sybeno.tkl.ui.commons.IconTextButton$IconTextButtonStyle";
        buttonStates(dir, "button-primary", 320, 120, GREEN, DARK_GREEN, Kind.ROUND);
        style(iconText, "button-primary", "up", "button-primary-up", "down", "button-primary-down",
                "disabled", "button-primary-disabled", "font", "font-default", "fontColor", "white", "disabledFontColor", "grey");
        // Down is GREY, darker than the LIGHT_GREY up. Disabled is also LIGHT_GREY, the same image
        // as up, so only the grey disabledFontColor sets it apart.
        buttonStates(dir, "button-secondary", 320, 120, LIGHT_GREY, GREY, Kind.ROUND);
        style(iconText, "button-secondary", "up", "button-secondary-up", "down", "button-secondary-down",
                "disabled", "button-secondary-disabled", "font", "font-default", "fontColor", "dark-text", "disabledFontColor", "grey");
        // Checked means music off.
        buttonStates(dir, "music", 192, 192, SKY, DARK_SKY, Kind.OVAL);
        // Only the checked background is extra; down and disabled come from buttonStates.
        image(dir, "music-checked", 192, 192, LIGHT_GREY, Kind.OVAL);
        image(dir, "music-on-icon", 96, 96, GREEN, Kind.RIGHT);
        image(dir, "music-off-icon", 96, 96, GREY, Kind.CROSS);
        style(iconText, "music", "up", "music-up", "down", "music-down", "checked", "music-checked", "disabled", "music-disabled",
                "icon", "music-on-icon", "iconChecked", "music-off-icon", "font", "font-default", "fontColor", "dark-text");
        // ParentButtonType styles.
        iconTextStyle(dir, iconText, "test-results", 192, PURPLE, DARK_PURPLE, Kind.RECT);
        iconTextStyle(dir, iconText, "parents", 192, TEAL, DARK_TEAL, Kind.OVAL);
        // InviteFriendsScreen.
        iconTextStyle(dir, iconText, "share", 320, GREEN, DARK_GREEN, Kind.RIGHT);
        // GameFinishedPopupWindow; other-category's up is replaced by the button-dotted nine-patch.
        iconTextStyle(dir, iconText, "other-category", 320, SKY, DARK_SKY, Kind.OVAL);
        iconTextStyle(dir, iconText, "next-game", 320, GREEN, DARK_GREEN, Kind.RIGHT);
        iconTextStyle(dir, iconText, "play-again", 320, ORANGE, DARK_ORANGE, Kind.STAR);
        iconTextStyle(dir, iconText, "game-finished-test-results", 320, PURPLE, DARK_PURPLE, Kind.RECT);

        // The select box of the test results filter (SelectBox.SelectBoxStyle "default").
        image(dir, "select-box", 400, 100, WHITE, Kind.ROUND);
        image(dir, "select-box-open", 400, 100, LIGHT_BLUE, Kind.ROUND);
        image(dir, "select-box-disabled", 400, 100, LIGHT_GREY, Kind.ROUND);
        image(dir, "list-selection", 64, 64, AMBER, Kind.RECT);
        // Put into the map directly because style() quotes every value and so cannot write the
        // nested scrollStyle and listStyle objects.
        skin.computeIfAbsent("com.badlogic.gdx.scenes.scene2d.ui.SelectBox$SelectBoxStyle", c -> new LinkedHashMap<>())
                .put("default", "{ \"font\": \"font-default\", \"fontColor\": \"dark-text\", \"disabledFontColor\": \"grey\", "
                        + "\"background\": \"select-box\", \"backgroundOpen\": \"select-box-open\", "
                        + "\"backgroundDisabled\": \"select-box-disabled\", \"scrollStyle\": { \"background\": \"white_texel\" }, "
                        + "\"listStyle\": { \"font\": \"font-default\", \"fontColorSelected\": \"dark-text\", "
                        + "\"fontColorUnselected\": \"dark-text\", \"selection\": \"list-selection\" } }");

        // Packs every PNG under dir into tkl-ui.atlas and its pages in assets, with linear
        // filtering.
        pack(dir, "tkl-ui", true);
        // Colours and fonts are written first, so the style objects that name them come after them
        // in the file.
        writeSkin("tkl-ui", List.of("com.badlogic.gdx.graphics.Color", "com.badlogic.gdx.graphics.g2d.BitmapFont"));
    }

    /**
     * An IconTextButtonStyle with up, down and disabled backgrounds of one shape and a white icon.
     */
    void iconTextStyle(Path dir, String styleClass, String name, int width, Color up, Color down, Kind iconKind) throws IOException {
        // Width 192 means a 192 × 192 oval; any other width means a rounded rectangle 120 high.
        // For example, share at 320 gives 320 × 120 with a corner arc of 40, which is min(320,
        // 120) / 3.
        buttonStates(dir, name, width, width == 192 ? 192 : 120, up, down, width == 192 ? Kind.OVAL : Kind.ROUND);
        // The icon is always 64 × 64 and white, whatever the button size.
        image(dir, name + "-icon", 64, 64, WHITE, iconKind);
        style(styleClass, name, "up", name + "-up", "down", name + "-down", "disabled", name + "-disabled",
                "icon", name + "-icon", "font", "font-default", "fontColor", "white", "disabledFontColor", "grey");
    }

    /**
     * <name>-up, <name>-down (darker) and <name>-disabled (grey) images of one shape.
     */
    void buttonStates(Path dir, String name, int width, int height, Color up, Color down, Kind kind) throws IOException {
        image(dir, name + "-up", width, height, up, kind);
        image(dir, name + "-down", width, height, down, kind);
        // Disabled is always LIGHT_GREY, whatever the up colour.
        image(dir, name + "-disabled", width, height, LIGHT_GREY, kind);
    }

    void colour(String name, Color colour) {
        // Channels become 0–1 floats with three decimals. DARK_TEXT 0x263238 gives r 0.149, g
        // 0.196, b 0.220, a 1.000. Locale.ROOT keeps the decimal separator a dot in every system
        // locale.
        skin.computeIfAbsent("com.badlogic.gdx.graphics.Color", c -> new LinkedHashMap<>()).put(name, String.format(Locale.ROOT,
                "{ \"r\": %.3f, \"g\": %.3f, \"b\": %.3f, \"a\": %.3f }", colour.getRed() / 255f, colour.getGreen() / 255f,
                colour.getBlue() / 255f, colour.getAlpha() / 255f));
    }

    /**
     * Writes lsans-15.fnt and its page from DejaVu Sans (Debian's fonts-dejavu-core) at 15 pixels: ASCII,
     * Latin-1 and Latin Extended-A, which hold every letter of texts.txt and content.txt (Polish and Esperanto too).
     */
    void bitmapFont(Path dir) throws Exception {
        Font font = Font.createFont(Font.TRUETYPE_FONT, new File(FONT_SOURCE)).deriveFont(15f);
        // No transform, with antialiasing and fractional metrics, matching the hints set on the
        // page below so that measured bounds and drawn pixels agree.
        FontRenderContext context = new FontRenderContext(null, true, true);
        LineMetrics metrics = font.getLineMetrics("Ág", context);
        // Ascent sets the baseline row, and descent plus leading extend it to the line height.
        // Both are rounded up so no glyph pixel falls outside a line.
        int base = (int) Math.ceil(metrics.getAscent());
        int lineHeight = base + (int) Math.ceil(metrics.getDescent() + metrics.getLeading());
        // One 256 × 256 page; the scaleW and scaleH values in the .fnt header must match it.
        BufferedImage page = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = page.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        graphics.setColor(WHITE);
        StringBuilder chars = new StringBuilder();
        int x = 0, y = 0, rowHeight = 0, count = 0;
        // Walks 32–126, then jumps from 126 to 160 and runs to 0x17F, skipping 127–159: 95 + 224 =
        // 319 glyphs.
        for (int c = 32; c < 0x180; c = c == 126 ? 160 : c + 1) {
            GlyphVector glyph = font.createGlyphVector(context, Character.toString(c));
            // Pixel bounds relative to a pen at (0, 0): x is the left bearing, and y is negative
            // for pixels above the baseline.
            Rectangle bounds = glyph.getPixelBounds(context, 0, 0);
            // Row packing: a glyph that would cross the right edge starts a new row below the
            // tallest glyph of the current row. One pixel is left between glyphs and between rows,
            // which is the spacing=1,1 in the header.
            if (x + bounds.width > page.getWidth()) {
                x = 0;
                y += rowHeight + 1;
                rowHeight = 0;
            }
            // Offsetting by the bounds puts the glyph's pixel box exactly at (x, y), the position
            // the char line records.
            graphics.drawGlyphVector(glyph, x - bounds.x, y - bounds.y);
            // yoffset is measured from the top of the line. A glyph reaching 11 pixels above the
            // baseline has bounds.y = -11, so with a base of 14 it gets yoffset 3. xadvance is the
            // rounded pen advance, not the pixel width.
            chars.append(String.format(Locale.ROOT, "char id=%d x=%d y=%d width=%d height=%d xoffset=%d yoffset=%d xadvance=%d page=0 chnl=0%n",
                    c, x, y, bounds.width, bounds.height, bounds.x, base + bounds.y, Math.round(glyph.getGlyphMetrics(0).getAdvanceX())));
            x += bounds.width + 1;
            rowHeight = Math.max(rowHeight, bounds.height);
            count++;
        }
        graphics.dispose();
        // Checked once, after all glyphs are drawn; pixels past the page edge are clipped, so an
        // overflow shows up only here.
        require(y + rowHeight <= page.getHeight(), "the font page is full");
        // Written into dir, so pack puts the page into tkl-ui.atlas as region lsans-15, which
        // verify requires.
        write(dir, FONT, page);
        // The header names lsans-15.png as the page file, and unicode=1 because the ids are code
        // points beyond ASCII.
        Files.writeString(assets.resolve(FONT + ".fnt"), "info face=\"DejaVu Sans\" size=15 bold=0 italic=0 charset=\"\" unicode=1"
                + " stretchH=100 smooth=1 aa=1 padding=0,0,0,0 spacing=1,1\ncommon lineHeight=" + lineHeight + " base=" + base
                + " scaleW=256 scaleH=256 pages=1 packed=0\npage id=0 file=\"" + FONT + ".png\"\nchars count=" + count + "\n" + chars);
    }

    /**
     * Every size points at the same .fnt file; only scaledSize differs.
     */
    void font(String name, int capHeight) {
        skin.computeIfAbsent("com.badlogic.gdx.graphics.g2d.BitmapFont", c -> new LinkedHashMap<>())
                .put(name, "{ \"file\": \"" + FONT + ".fnt\", \"scaledSize\": " + capHeight + " }");
    }

    /**
     * fieldsAndValues alternates field names and values and must have an even length, or reading i
     * + 1 throws. Every value is written as a JSON string: style(button, "bigarrow", "up",
     * "bigarrow") gives { "up": "bigarrow" }. Calling again with the same class and name replaces
     * the object but keeps its first position.
     */
    void style(String styleClass, String name, String... fieldsAndValues) {
        StringBuilder body = new StringBuilder("{ ");
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            body.append(i == 0 ? "" : ", ").append('"').append(fieldsAndValues[i]).append("\": \"")
                    .append(fieldsAndValues[i + 1]).append('"');
        }
        skin.computeIfAbsent(styleClass, c -> new LinkedHashMap<>()).put(name, body.append(" }").toString());
    }

    /**
     * Writes <name>.json from the skin map, the classes in the given order first (styles refer to colours and fonts).
     */
    void writeSkin(String name, List<String> firstClasses) throws IOException {
        // Every name in firstClasses must be a key of skin; otherwise skin.get returns null and
        // the loop throws.
        List<String> classes = new ArrayList<>(firstClasses);
        // The remaining classes follow in the order they were first added.
        skin.keySet().stream().filter(c -> !classes.contains(c)).forEach(classes::add);
        StringBuilder json = new StringBuilder("{\n");
        for (String styleClass : classes) {
            json.append("\"").append(styleClass).append("\": {\n");
            Map<String, String> entries = skin.get(styleClass);
            int i = 0;
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                json.append("  \"").append(entry.getKey()).append("\": ").append(entry.getValue())
                        .append(++i < entries.size() ? ",\n" : "\n");
            }
            // Class names are unique in the list, so comparing with the last one finds exactly the
            // final object.
            json.append(styleClass.equals(last(classes)) ? "}\n" : "},\n");
        }
        Files.writeString(assets.resolve(name + ".json"), json.append("}\n"));
    }

    // ---- the other skins and atlases ----------------------------------------------------------------

    void categorySelection(Map<String, Color> sets) throws IOException {
        Path dir = images.resolve("category-selection");
        // The ellipse is twice the image height, so only its upper half lands in the image: a dome
        // across the full 1200-pixel width.
        image(dir, "hill", 1200, 400, rgb(0x66BB6A), new Ellipse2D.Double(0, 0, 1200, 800));
        // Apex at the top centre (100, 0), base along the bottom edge.
        image(dir, "tree", 200, 400, DARK_GREEN, triangleUp(200, 400));
        image(dir, "buy-pro-edition", 500, 300, rgb(0xFFE082), Kind.OVAL);
        image(dir, "fuselage", 600, 160, RED, Kind.ROUND);
        image(dir, "banner", 900, 160, WHITE, Kind.RECT);
        // TexturePacker gives propeller_<n> the name propeller and index n: the frames of Airplane's animation.
        int[] propellerHeights = {160, 110, 60, 110};
        for (int i = 0; i < propellerHeights.length; i++) {
            int height = propellerHeights[i];
            // A bar centred vertically in a fixed 160-high frame, so all frames share one size.
            // Height 110 starts at y = 25, and height 60 at y = 50.
            image(dir, "propeller_" + i, 24, 160, DARK_BLUE_GREY, new Rectangle2D.Double(0, (160 - height) / 2.0, 24, height));
        }
        // A dark square, the lock, in the middle of the cloud's box; every category gets one.
        for (String set : sets.keySet()) {
            // A 90 × 90 square at (135, 65), centred in the 360 × 220 cloud box: (360 - 90) / 2 =
            // 135 and (220 - 90) / 2 = 65.
            image(dir, "cloud-" + set + "-lock", 360, 220, Color.DARK_GRAY, new Rectangle2D.Double(135, 65, 90, 90));
        }
        pack(dir, "category-selection", true);
        // The JSON has no entries; verify checks this pack's atlas regions alone.
        Files.writeString(assets.resolve("category-selection.json"), "{\n}\n");
    }

    /**
     * adults and game-selection are skins of ResourceToCollectionMaps that no code names a member of: a
     * skin without entries and an atlas without pages, so that loading either works.
     */
    void emptySkin(String name) throws IOException {
        Files.writeString(assets.resolve(name + ".json"), "{\n}\n");
        Files.writeString(assets.resolve(name + ".atlas"), "");
    }

    void memory() throws IOException {
        Path dir = images.resolve("memory");
        image(dir, "card_with_text_front_image", 400, 540, WHITE, new RoundRectangle2D.Double(0, 0, 400, 540, 60, 60));
        // Not linear: TexturePacker's default filters are kept, without duplicate padding.
        pack(dir, "memory", false);
    }

    void standaloneImages() throws IOException {
        // The colours texture of the puzzle pieces (PuzzleGameScreen, PuzzleButton).
        image(assets, "wood", 256, 256, rgb(0xA1887F), Kind.RECT);
        image(assets, "round-cloud", 512, 320, WHITE, Kind.OVAL);
        // Writes start-up/<code>/logo.png and logo-airplane-banner.png for each language, in that
        // language's colour.
        for (String language : LANGUAGES) {
            Path dir = assets.resolve("start-up").resolve(language);
            image(dir, "logo", 512, 512, LANGUAGE_COLOURS.get(language), Kind.OVAL);
            image(dir, "logo-airplane-banner", 400, 140, LANGUAGE_COLOURS.get(language), Kind.ROUND);
        }
    }

    /**
     * balloonpop-particle-effect.p (BalloonOverlayEffectImpl): one burst of red dots flying apart and fading,
     * written by libGDX's own ParticleEffect.save; its image, balloonpop-particle.png, lies beside it.
     */
    void particleEffect() throws IOException {
        // White, so the emitter's tint decides the colour. The file sits beside the .p file, whose
        // image path names it.
        image(assets, "balloonpop-particle", 16, 16, WHITE, Kind.OVAL);
        ParticleEmitter emitter = new ParticleEmitter();
        emitter.setName("balloonpop");
        emitter.setImagePaths(Array.with("balloonpop-particle.png"));
        // A one-shot burst: not continuous, and emitting only during a 100 ms duration.
        emitter.setContinuous(false);
        emitter.setMinParticleCount(12);
        emitter.setMaxParticleCount(24);
        emitter.getDuration().setLow(100);
        // An emission rate of zero adds no particles over time, which leaves the burst to the
        // 12–24 particle counts.
        emitter.getEmission().setHigh(0);
        // Each dot lives 600–900 ms; the x scale of 24–40 is its size in pixels.
        emitter.getLife().setHigh(600, 900);
        emitter.getXScale().setHigh(24, 40);
        emitter.getVelocity().setActive(true);
        // Speeds of 200–500 combined with angles of 0–360 send the dots outward in every
        // direction.
        emitter.getVelocity().setHigh(200, 500);
        emitter.getAngle().setActive(true);
        emitter.getAngle().setHigh(0, 360);
        // One RGB triple, so the tint stays RED for a particle's whole life.
        emitter.getTint().setColors(new float[]{RED.getRed() / 255f, RED.getGreen() / 255f, RED.getBlue() / 255f});
        emitter.getTransparency().setHigh(1);
        // A timeline from 0 to 1 with scaling from 1 to 0 fades each dot linearly from opaque to
        // invisible over its life.
        emitter.getTransparency().setTimeline(new float[]{0, 1});
        emitter.getTransparency().setScaling(new float[]{1, 0});
        ParticleEffect effect = new ParticleEffect();
        effect.getEmitters().add(emitter);
        StringWriter text = new StringWriter();
        // ParticleEffect.save writes the text format that ParticleEffect.load reads, so the field
        // layout matches the libGDX in use.
        effect.save(text);
        Files.writeString(assets.resolve("balloonpop-particle-effect.p"), text.toString());
    }

    /**
     * TklShaders: the SpriteBatch attributes and uniforms, and the uniforms PuzzlePieceGraphics sets. The
     * fragment shader keeps the sprite's shape (alpha) and takes the colour from the colours texture on
     * unit 1 at the pixel's place inside the sprite's region.
     */
    void shaders() throws IOException {
        // Passes the colour and texture coordinates through unchanged except for the alpha, which
        // is scaled by 255/254 just as SpriteBatch's default vertex shader does.
        Files.writeString(assets.resolve("VertexShader.glsl"), """
                attribute vec4 a_position;
                attribute vec4 a_color;
                attribute vec2 a_texCoord0;
                uniform mat4 u_projTrans;
                varying vec4 v_color;
                varying vec2 v_texCoords;

                void main() {
                    v_color = a_color;
                    v_color.a = v_color.a * (255.0 / 254.0);
                    v_texCoords = a_texCoord0;
                    gl_Position = u_projTrans * a_position;
                }
                """);
        // pixelInRegion multiplies the texture coordinate by the atlas size to get an atlas pixel,
        // subtracts the region's offset, and adds the first-pixel offset. For example, 0.5 in a
        // 1024-wide atlas is pixel 512, which is pixel 12 of a region starting at 500. Dividing by
        // the colours texture size gives the coordinate to sample. The result keeps the sprite's
        // alpha and takes its RGB from the colours texture, times the batch colour.
        Files.writeString(assets.resolve("ColorOverridingFragmentShader.glsl"), """
                #ifdef GL_ES
                precision mediump float;
                #endif
                varying vec4 v_color;
                varying vec2 v_texCoords;
                uniform sampler2D u_texture;
                uniform sampler2D u_colorsTexture;
                uniform vec2 u_textureAtlasSize;
                uniform vec2 u_textureInAtlasOffset;
                uniform vec2 u_firstBottomLeftPixelInTextureOffset;
                uniform vec2 u_colorsTextureSize;

                void main() {
                    vec4 shape = texture2D(u_texture, v_texCoords);
                    vec2 pixelInRegion = v_texCoords * u_textureAtlasSize - u_textureInAtlasOffset + u_firstBottomLeftPixelInTextureOffset;
                    vec4 colors = texture2D(u_colorsTexture, pixelInRegion / u_colorsTextureSize);
                    gl_FragColor = v_color * vec4(colors.rgb, shape.a);
                }
                """);
    }

    // ---- sounds ------------------------------------------------------------------------------------

    void sounds() throws IOException {
        // A TreeMap, so the properties file lists its keys sorted.
        Map<String, Long> durations = new TreeMap<>();
        // 80 frames give 80 × 1152 / 44100 s, about 2 089 796 µs.
        sound(BACKGROUND_MUSIC, MUSIC_FRAMES, durations);
        for (String name : COMMON_SOUNDS) {
            // 12 frames each, about 313 469 µs.
            sound("tkl-ui/common/" + name + ".mp3", SHORT_SOUND_FRAMES, durations);
        }
        for (String language : LANGUAGES) {
            for (String sentence : SENTENCES) {
                // One file per language and sentence, for example tkl-ui/pl/score_2_stars_pl.mp3.
                sound("tkl-ui/" + language + "/" + sentence + "_" + language + ".mp3", SHORT_SOUND_FRAMES, durations);
            }
        }
        // ContentGenerator has just written the spoken words' durations into the same file: keep them.
        Path file = assets.resolve("soundDurationsInMicros.properties");
        if (Files.exists(file)) {
            // Read as ISO-8859-1, the same encoding written below, so non-ASCII keys round-trip
            // byte for byte.
            for (String line : Files.readAllLines(file, StandardCharsets.ISO_8859_1)) {
                if (!line.startsWith("#") && line.contains("=")) {
                    String[] keyAndValue = line.split("=", 2);
                    // putIfAbsent lets the durations just computed win over old lines with the
                    // same key, while other keys, such as the spoken words, are kept. Lines split
                    // at the first '=', and the value must be a whole number or parseLong throws.
                    durations.putIfAbsent(keyAndValue[0], Long.parseLong(keyAndValue[1]));
                }
            }
        }
        StringBuilder text = new StringBuilder("# sound resource name = duration in microseconds (SequentialSoundPlayerImpl); "
                + "made by tools/content/ContentGenerator.java and UiAssetsGenerator.java\n");
        durations.forEach((key, value) -> text.append(key).append('=').append(value).append('\n'));
        // Rewrites the whole file, sorted, under the fixed header; comment lines of the old file
        // are not carried over.
        Files.writeString(file, text, StandardCharsets.ISO_8859_1);
    }

    void sound(String resourceName, int frames, Map<String, Long> durations) throws IOException {
        Path file = assets.resolve(resourceName);
        // Creates tkl-ui/common or tkl-ui/<code> as needed, since run deleted tkl-ui.
        Files.createDirectories(file.getParent());
        try (OutputStream output = Files.newOutputStream(file)) {
            for (int i = 0; i < frames; i++) {
                output.write(SILENT_MP3_FRAME_HEADER);
                // Each frame is the four header bytes followed by 100 zero bytes.
                output.write(new byte[SILENT_MP3_FRAME_BYTES - SILENT_MP3_FRAME_HEADER.length]);
            }
        }
        // Microseconds are frames × 1152 samples per Layer III frame / 44100 Hz, rounded: 12
        // frames give 13 824 / 44100 s = 313 469 µs.
        durations.put(resourceName, Math.round(frames * 1152 * 1_000_000.0 / 44100));
    }

    // ---- bundles -----------------------------------------------------------------------------------

    /**
     * bundles/interface.properties (keys the same in every language), bundles/interface_<code>.properties
     * and bundles/application.properties from texts.txt, in UTF-8 as I18NBundle reads them. Every
     * language must have every key.
     */
    void bundles(Path texts) throws IOException {
        // One builder per output file, keyed by the file name without .properties; all of them
        // start with the same header.
        Map<String, StringBuilder> files = new LinkedHashMap<>();
        String header = "# made by tools/content/UiAssetsGenerator.java from tools/content/texts.txt\n";
        files.put("interface", new StringBuilder(header));
        for (String language : LANGUAGES) {
            files.put("interface_" + language, new StringBuilder(header));
        }
        files.put("application", new StringBuilder(header));
        for (String line : Files.readAllLines(texts, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // "app key = value" lines go to application.properties, with key and value trimmed;
            // such a line without '=' throws.
            if (line.startsWith("app ")) {
                String[] keyAndValue = line.substring(4).split("=", 2);
                files.get("application").append(entry(keyAndValue[0].trim(), keyAndValue[1].trim()));
                continue;
            }
            // Other lines have the form "key | lang=text | lang=text". A literal pipe separates
            // the parts, so a text cannot contain one.
            String[] parts = line.split("\\|");
            String key = parts[0].trim();
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                String[] languageAndText = parts[i].trim().split("=", 2);
                // Only the first '=' splits, so a text may contain '='. A repeated language code
                // keeps the later text.
                values.put(languageAndText[0], languageAndText[1].trim());
            }
            // A '*' part marks a text shared by all languages. It goes into interface.properties
            // alone, and the other parts of that line are ignored.
            if (values.containsKey("*")) {
                files.get("interface").append(entry(key, values.get("*")));
                continue;
            }
            // Set equality ignores order: the line must name every code of LANGUAGES, no more and
            // no fewer, or the run stops with the key in the message.
            require(values.keySet().equals(new java.util.LinkedHashSet<>(List.of(LANGUAGES))), key + ": not one text per language");
            for (String language : LANGUAGES) {
                // Apostrophes are rejected in per-language texts; shared and app texts are not
                // checked.
                require(!values.get(language).contains("'"), key + ": apostrophe in " + language);
                files.get("interface_" + language).append(entry(key, values.get(language)));
            }
        }
        Path dir = assets.resolve("bundles");
        Files.createDirectories(dir);
        for (Map.Entry<String, StringBuilder> file : files.entrySet()) {
            // Written as UTF-8. A key missing from texts.txt is simply absent from every file.
            Files.writeString(dir.resolve(file.getKey() + ".properties"), file.getValue(), StandardCharsets.UTF_8);
        }
    }

    static String entry(String key, String value) {
        // Doubles each backslash so that the properties loader reads it back literally: a\b is
        // written as a\\b.
        return key + "=" + value.replace("\\", "\\\\") + "\n";
    }

    // ---- images and packing ------------------------------------------------------------------------

    static Shape shape(Kind kind, int width, int height) {
        double w = width, h = height;
        switch (kind) {
            case RECT:
                return new Rectangle2D.Double(0, 0, w, h);
            case ROUND:
                // The corner arc is a third of the shorter side: 320 × 120 gives 40, and 160 × 160
                // gives about 53.3.
                double arc = Math.min(w, h) / 3;
                return new RoundRectangle2D.Double(0, 0, w, h, arc, arc);
            case OVAL:
                return new Ellipse2D.Double(0, 0, w, h);
            case RIGHT:
                // The points are fractions of width and height. At 128 × 128 they round to (13,
                // 6), (122, 64) and (13, 122), a right-pointing triangle.
                return polygon(new double[][]{{0.1, 0.05}, {0.95, 0.5}, {0.1, 0.95}}, w, h);
            case LEFT:
                return polygon(new double[][]{{0.9, 0.05}, {0.05, 0.5}, {0.9, 0.95}}, w, h);
            case CROSS:
                // Twelve points trace an X made of two crossing bars, 0.05 in from each edge.
                return polygon(new double[][]{{0.05, 0.2}, {0.2, 0.05}, {0.5, 0.35}, {0.8, 0.05}, {0.95, 0.2}, {0.65, 0.5},
                        {0.95, 0.8}, {0.8, 0.95}, {0.5, 0.65}, {0.2, 0.95}, {0.05, 0.8}, {0.35, 0.5}}, w, h);
            case STAR:
                double[][] points = new double[10][];
                for (int i = 0; i < 10; i++) {
                    // Even points lie on the outer radius 0.5 and odd points on the inner radius
                    // 0.22, 36 degrees apart, starting straight up. The centre at y 0.52 puts the
                    // top tip at y 0.02, inside the image.
                    double radius = i % 2 == 0 ? 0.5 : 0.22;
                    double angle = -Math.PI / 2 + Math.PI * i / 5;
                    points[i] = new double[]{0.5 + radius * Math.cos(angle), 0.52 + radius * Math.sin(angle)};
                }
                return polygon(points, w, h);
            default:
                // Reached only by a Kind without a case above.
                throw new IllegalArgumentException(kind.name());
        }
    }

    static Shape triangleUp(int width, int height) {
        return polygon(new double[][]{{0.5, 0}, {1, 1}, {0, 1}}, width, height);
    }

    static Polygon polygon(double[][] points, double width, double height) {
        Polygon polygon = new Polygon();
        for (double[] point : points) {
            // Polygon stores ints, so each corner rounds to the nearest pixel.
            polygon.addPoint((int) Math.round(point[0] * width), (int) Math.round(point[1] * height));
        }
        return polygon;
    }

    static Path image(Path dir, String name, int width, int height, Color colour, Kind kind) throws IOException {
        return image(dir, name, width, height, colour, shape(kind, width, height));
    }

    static Path image(Path dir, String name, int width, int height, Color colour, Shape shape) throws IOException {
        // An ARGB image starts fully transparent, so everything outside the shape stays
        // transparent; parts of a shape beyond the image, as with the hill, are clipped.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setColor(colour);
        graphics.fill(shape);
        graphics.dispose();
        return write(dir, name, image);
    }

    /**
     * <name>.9.png: a rounded rectangle inside the one-pixel border whose black pixels mark the stretched
     * middle; TexturePacker strips the border and ".9" and records the splits (split value of the region).
     */
    static void ninePatch(Path dir, String name, int width, int height, Color colour, int split) throws IOException {
        // Two pixels larger, leaving a one-pixel border on every side; only the top row and the
        // left column get marks.
        BufferedImage image = new BufferedImage(width + 2, height + 2, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setColor(colour);
        // An arc of 2 × split makes the corner radius equal to split, so the curves stay inside
        // the unstretched corners. 96 × 96 with split 32 gives arc 64, and the 48 × 24 bar with
        // split 8 gives 16.
        double arc = Math.min(split * 2, Math.min(width, height));
        // Shifted by one pixel so the shape sits inside the border.
        graphics.fill(AffineTransform.getTranslateInstance(1, 1).createTransformedShape(
                new RoundRectangle2D.Double(0, 0, width, height, arc, arc)));
        graphics.dispose();
        int black = 0xFF000000;
        // Marks x from 1 + split up to 1 + width - split, exclusive. Width 96 with split 32 marks
        // x 33–64, the middle 32 pixels; the bar marks x 9–40 and y 9–16.
        for (int x = 1 + split; x < 1 + width - split; x++) {
            image.setRGB(x, 0, black);
        }
        for (int y = 1 + split; y < 1 + height - split; y++) {
            image.setRGB(0, y, black);
        }
        // The .9 name makes TexturePacker treat the file as a nine-patch; verify then looks for
        // its split line.
        write(dir, name + ".9", image);
    }

    static Path write(Path dir, String name, BufferedImage image) throws IOException {
        Path file = dir.resolve(name + ".png");
        // Creates the directory as needed, so callers never have to.
        Files.createDirectories(file.getParent());
        ImageIO.write(image, "png", file.toFile());
        return file;
    }

    void pack(Path input, String packName, boolean linear) {
        TexturePacker.Settings settings = new TexturePacker.Settings();
        // Each page is at most 2048 × 2048; more images spill onto further pages.
        settings.maxWidth = 2048;
        settings.maxHeight = 2048;
        settings.silent = true;
        if (linear) {
            settings.filterMin = Texture.TextureFilter.Linear;
            settings.filterMag = Texture.TextureFilter.Linear;
            // duplicatePadding copies edge pixels into the padding, so linear sampling at a
            // region's edge does not blend in a neighbouring region.
            settings.duplicatePadding = true;
        }
        // Packs every image under input into <packName>.atlas and its page PNGs in assets.
        TexturePacker.process(settings, input.toString(), assets.toString(), packName);
    }

    // ---- checks ------------------------------------------------------------------------------------

    /**
     * Every drawable a skin style names is a region of its atlas, and the nine-patches carry splits.
     */
    void verify() throws IOException {
        String atlas = Files.readString(assets.resolve("tkl-ui.atlas"));
        String json = Files.readString(assets.resolve("tkl-ui.json"));
        // Captures the value of each drawable field anywhere in tkl-ui.json, nested ones such as
        // scrollStyle's background included; font and colour fields are not matched.
        Matcher drawables = Pattern.compile("\"(up|down|checked|disabled|icon|iconChecked|imageUp|background|backgroundOpen"
                + "|backgroundDisabled|selection)\": \"([^\"]+)\"").matcher(json);
        int count = 0;
        while (drawables.find()) {
            // An atlas region name stands on a line of its own, hence the newlines around it; they
            // also keep one name from matching inside a longer one.
            require(atlas.contains("\n" + drawables.group(2) + "\n"), "tkl-ui.json names " + drawables.group(2) + ", not in tkl-ui.atlas");
            count++;
        }
        for (String ninePatch : new String[]{"popup-background", "button-dotted", "background-dotted", "time-taken-during-test-bar"}) {
            int at = atlas.indexOf("\n" + ninePatch + "\n");
            // Looks only between the region's name and its next index: line, which covers the
            // region's own attributes. The && stops before substring when the region is missing.
            require(at >= 0 && atlas.substring(at, atlas.indexOf("index:", at)).contains("split:"), ninePatch + " has no splits");
        }
        require(atlas.contains("\n" + FONT + "\n"), "no font page region");
        String categorySelection = Files.readString(assets.resolve("category-selection.atlas"));
        for (String region : new String[]{"hill", "tree", "buy-pro-edition", "fuselage", "banner", "propeller"}) {
            // propeller without a number, because the packer stores propeller_<n> under one name
            // with indices.
            require(categorySelection.contains("\n" + region + "\n"), "no region " + region + " in category-selection.atlas");
        }
        System.out.println("tkl-ui.json: " + count + " drawables found in tkl-ui.atlas; UI assets written");
    }

    static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    static <T> T last(List<T> list) {
        // Throws on an empty list.
        return list.get(list.size() - 1);
    }

    static Color rgb(int rgb) {
        // Only the low 24 bits count, and alpha is always 255.
        return new Color(rgb);
    }

    static void deleteRecursively(Path path) throws IOException {
        if (Files.exists(path)) {
            try (var paths = Files.walk(path)) {
                // Reverse order puts each file before its parent directory, so directories are
                // empty when deleted. The try closes the walk stream.
                paths.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }
}
