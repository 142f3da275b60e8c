/*
 * Shows the launcher layout. Its StartGame handler, bound to the start button, opens MainActivity
 * with a slide animation and closes this screen, so the back button cannot return to it mid-game.
 */
package bratetra.million_hasanah;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen, and the screen MainActivity returns to after a game. Its one button starts a
 * game.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }

    public void StartGame(View v) {
        startActivity(new Intent(Main2Activity.this, MainActivity.class));
        // Must come right after startActivity to apply to that transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        // Removes the launcher from the back stack. A finished game starts it again, as
        // assertBackAtTheLauncher checks.
        finish();
    }
}
