/*
 * Runs one activity through a whole call script, so each call sees the state the earlier ones
 * left. At the end it reports any dialog still open.
 */
package selrotix.com.baodou;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: launches MainActivity as Android does, then plays Unity's part, calling the public
 * MainActivity methods listed one a line in the file named by -Dcalls (default
 * example/unity-calls.txt): a method name, optionally a space and its one String argument.
 * The app's log goes to standard output; the "Unity" lines are what the game receives.
 * Run: mvn -q test -Dtest=UnityExample -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception {
        // This is set before the activity is built, so its start-up log is printed too.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String file = System.getProperty("calls", "example/unity-calls.txt");
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // The split happens at the first space only. For example, SDKPay {"a": 1} gives the
            // name SDKPay and the whole JSON as one argument.
            String[] call = line.trim().split(" ", 2);
            System.out.println("> Unity calls " + line.trim());
            if (call.length == 1) {
                // getMethod finds public methods only. An unknown name or a wrong argument count
                // throws, which ends the run.
                MainActivity.class.getMethod(call[0]).invoke(activity);
            } else {
                MainActivity.class.getMethod(call[0], String.class).invoke(activity, call[1]);
            }
        }
        // This is null when no dialog was shown. An exit dialog stays open because script lines
        // only call methods and cannot press buttons.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("> dialog waiting for the player: " + org.robolectric.Shadows.shadowOf(dialog).getMessage());
        }
    }
}
