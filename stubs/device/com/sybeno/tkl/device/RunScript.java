/*
 * Device stand-in: the start command. Launches the program on the stand-in device and carries out
 * the steps of the script named by -Dtkl.script, printing the screen where the script says:
 *   run <seconds>          let time pass while frames run
 *   tap <text or name>     tap the first visible actor showing that text or with that name
 *   tapat <x> <y>          tap a point in pixels (1280x800, y from the top)
 *   drag <x1> <y1> <x2> <y2>
 *   back                   press the back key
 *   print                  print the current screen
 *   relaunch               end the program and launch it again with the same app data
 *   link <uri>             open a link (ACTION_VIEW) in the running program, e.g. a deep link
 * Lines starting with # are comments.
 */
package com.sybeno.tkl.device;

import android.content.Intent;
import android.net.Uri;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunScript {
    @Test
    public void run() throws Exception {
        List<String> steps = Files.readAllLines(Paths.get(System.getProperty("tkl.script", "stubs/device/launch.script")));
        Device device = Device.launch();
        try {
            for (String line : steps) {
                String step = line.trim();
                if (step.isEmpty() || step.startsWith("#")) continue;
                System.out.println("> " + step);
                String[] words = step.split("\\s+", 2);
                String argument = words.length > 1 ? words[1] : "";
                switch (words[0]) {
                    case "run":
                        device.run(Duration.ofMillis((long) (Double.parseDouble(argument) * 1000)));
                        break;
                    case "tap":
                        device.tap(argument);
                        break;
                    case "tapat": {
                        String[] xy = argument.split("\\s+");
                        device.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                        break;
                    }
                    case "drag": {
                        String[] p = argument.split("\\s+");
                        device.drag(Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]));
                        break;
                    }
                    case "back":
                        device.back();
                        break;
                    case "print":
                        System.out.print(device.screen());
                        break;
                    case "link":
                        device.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse(argument)));
                        break;
                    case "relaunch":
                        device.close();
                        device = Device.launch();
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + step);
                }
            }
        } finally {
            device.close();
        }
    }
}
