/*
 * Gives the tests a game screen reached the way a user reaches it: through the launch intent, the
 * launcher's start button and the intent that button starts. Before any activity is created,
 * startGame makes MediaPlayer able to load media and pauses the Choreographer. open() builds each
 * activity and then runs the main looper for one frame delay. The start test prints what the game
 * first shows and asserts nothing, so it fails only if starting throws.
 */
package bratetra.million_hasanah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app in Robolectric as its users do, from the launcher, and prints the game screen.
 * README's start command runs it; the tests start the game through startGame().
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Opens the launcher screen, taps its button and returns the game screen that it starts. */
    static MainActivity startGame() throws Exception {
        // Robolectric's MediaPlayer knows no media until told, and the ever-repeating blink
        // would keep the main looper busy for ever.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher activity, which is Main2Activity.
        Activity launcher = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The click runs StartGame, which only records the started intent.
        launcher.findViewById(R.id.StartButton).performClick();
        // The cast fails if the launcher started anything other than MainActivity.
        return (MainActivity) open(shadowOf(launcher).getNextStartedActivity());
    }

    /** Creates, starts and shows the activity that the intent names, and draws its first frame. */
    static Activity open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks posted during setup that fall within one frame.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        return activity;
    }

    @Test
    public void start() throws Exception {
        MainActivity game = startGame();
        System.out.println("Question: " + game.Qtext.getText());
        System.out.println("Answers: " + game.A1button.getText() + " | " + game.A2button.getText() + " | "
                + game.A3button.getText() + " | " + game.A4button.getText());
        System.out.println("Ladder: " + game.TV1.getText() + " ... " + game.TV45.getText());
    }
}
