/*
 * Runs one round of a 45-step quiz ladder. onCreate loads easy, mid and hard question lists
 * through DataBaseHelper, shuffles an index list for each level and shows the first easy question.
 * Each answer button handler compares its text with the current question's right answer. A hit
 * advances CreditCounter, sets the prize, colours the matching ladder cell and opens a dialog
 * whose OK loads the next question from the level held in DifficultLevel. A miss highlights the
 * right button and ends the round in Main2Activity. Three one-use helps, sound effects, and banner
 * and interstitial ads are wired in along the way.
 */
package bratetra.million_hasanah;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Round state lives in fields shared by all handlers: the question loaders write QuestionIndex,
 * AnswerButton and AnswerText, and the click handlers, helps and dialogs read them back.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Position, 1 to 4, of the button holding the right answer for the question on screen; set by
     * the three question loaders and read by Delete2Answers and ShowRightAnswerAfterWrong to pick
     * which buttons to hide or highlight.
     */
    public int AnswerButton;
    /**
     * Right answer text for the current question, shown by DrawRightAnswerDialogBox; it is only
     * updated when one of the four answer texts matches the right answer.
     */
    public String AnswerText;
    /**
     * Single interstitial shared by every help button and by several ladder steps; first loaded in
     * onCreate and loaded again by loadInterstitial whenever showInterstitial finds it not ready.
     */
    InterstitialAd MilInterstitialAd;

    /**
     * Prize reached so far, set from a fixed table on each correct answer and printed in the
     * wrong-answer dialog; it stays 0 until the first correct answer.
     */
    public int CreditCoins;
    /**
     * Number of correct answers in this round, from 0 to 45; the click handlers use its new value
     * to choose the prize, the ladder cell and any level change.
     */
    public int CreditCounter;
    /**
     * 1, 2 or 3, selecting the easy, mid or hard list; it moves to 2 at the 15th correct answer
     * and to 3 at the 30th.
     */
    public int DifficultLevel;
    /**
     * Next position to read in EasyQnumber; the mid and hard counters work the same way on their
     * own lists, and each wraps back to 0 after its last position, so the shuffled order repeats.
     */
    public int EasyCounter;
    public int MidCounter;
    public int HardCounter;

    /**
     * Clips created in onCreate and released in onDestroy. WinSound plays for each correct answer,
     * FailSound on a miss, Fireworks on the final step and DeleteSound for the helps.
     */
    MediaPlayer WinSound;
    MediaPlayer FailSound;
    MediaPlayer Fireworks;
    MediaPlayer DeleteSound;

    Animation blink;

    ImageView logoicon;

    /**
     * Four answer buttons plus the three one-use help buttons, which remove two answers, change
     * the question and show the answer.
     */
    Button A1button,A2button,A3button,A4button,btndel,btnchange,btnanswer;
    /**
     * Qtext holds the question; TV1 to TV45 are the ladder cells, and TVn is coloured when the nth
     * correct answer is given.
     */
    TextView Qtext,TV1,TV2,TV3,TV4,TV5,TV6,TV7,TV8,TV9,TV10,TV11,TV12,TV13,TV14,TV15,TV16,TV17,TV18,TV19,TV20,TV21,TV22,TV23,TV24,TV25,TV26,TV27,TV28,TV29,TV30,TV31,TV32,TV33,TV34,TV35,TV36,TV37,TV38,TV39,TV40,TV41,TV42,TV43,TV44,TV45;

    /**
     * Question rows for each level as returned by DataBaseHelper, indexed by QuestionIndex.
     */
    private List<DBEASY> EasyQuestionsList;
    private List<DBMID> MidQuestionsList;
    private List<DBHARD> HardQuestionsList;
    /**
     * Shuffled permutations of 0 to count-1 for each level, so questions are drawn in random order
     * without repeats until that level's counter wraps.
     */
    public List<Integer> EasyQnumber;
    public List<Integer> MidQnumber;
    public List<Integer> HardQnumber;

    /**
     * Row counts reported by DataBaseHelper; a count stays 0 if the database does not open, which
     * leaves the matching index list empty.
     */
    public int EasyQuestionsCount;
    public int MidQuestionsCount;
    public int HardQuestionsCount;

    /**
     * Index into the current level's question list of the question on screen; the click handlers
     * read it again to fetch the right answer.
     */
    public int QuestionIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        final AdView mAdView = findViewById(R.id.adView);
        // One request object serves both the banner here and the first interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        MilInterstitialAd = new InterstitialAd(this);
        MilInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Closing the interstitial triggers nothing further; a new load only starts when
        // showInterstitial later finds no ad ready.
        MilInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });

        MilInterstitialAd.loadAd(adRequest);


        // Blink animation loaded once and started on the logo further down.
        blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        logoicon= findViewById(R.id.logoicon);

        // Each lookup must match an id in activity_main; every handler below uses these fields
        // without null checks.
        A1button = findViewById(R.id.A1Button); A2button = findViewById(R.id.A2Button);
        A3button = findViewById(R.id.A3Button); A4button = findViewById(R.id.A4Button);
        btndel = findViewById(R.id.btndel); btnchange = findViewById(R.id.btnchange);
        btnanswer = findViewById(R.id.btnanswer);
        Qtext = this.findViewById(R.id.Qtext);
        TV1 = this.findViewById(R.id.TV1);TV2 = this.findViewById(R.id.TV2);TV3 = this.findViewById(R.id.TV3);
        TV4 = this.findViewById(R.id.TV4);TV5 = this.findViewById(R.id.TV5);TV6 = this.findViewById(R.id.TV6);
        TV7 = this.findViewById(R.id.TV7);TV8 = this.findViewById(R.id.TV8);TV9 = this.findViewById(R.id.TV9);
        TV10 = this.findViewById(R.id.TV10);TV11 = this.findViewById(R.id.TV11);TV12 = this.findViewById(R.id.TV12);
        TV13 = this.findViewById(R.id.TV13);TV14 = this.findViewById(R.id.TV14);TV15 = this.findViewById(R.id.TV15);
        TV16 = this.findViewById(R.id.TV16);TV17 = this.findViewById(R.id.TV17);TV18 = this.findViewById(R.id.TV18);
        TV19 = this.findViewById(R.id.TV19);TV20 = this.findViewById(R.id.TV20);TV21 = this.findViewById(R.id.TV21);
        TV22 = this.findViewById(R.id.TV22);TV23 = this.findViewById(R.id.TV23);TV24 = this.findViewById(R.id.TV24);
        TV25 = this.findViewById(R.id.TV25);TV26 = this.findViewById(R.id.TV26);TV27 = this.findViewById(R.id.TV27);
        TV28 = this.findViewById(R.id.TV28);TV29 = this.findViewById(R.id.TV29);TV30 = this.findViewById(R.id.TV30);
        TV31 = this.findViewById(R.id.TV31);TV32 = this.findViewById(R.id.TV32);TV33 = this.findViewById(R.id.TV33);
        TV34 = this.findViewById(R.id.TV34);TV35 = this.findViewById(R.id.TV35);TV36 = this.findViewById(R.id.TV36);
        TV37 = this.findViewById(R.id.TV37);TV38 = this.findViewById(R.id.TV38);TV39 = this.findViewById(R.id.TV39);
        TV40 = this.findViewById(R.id.TV40);TV41 = this.findViewById(R.id.TV41);TV42 = this.findViewById(R.id.TV42);
        TV43 = this.findViewById(R.id.TV43);TV44 = this.findViewById(R.id.TV44);TV45 = this.findViewById(R.id.TV45);

        // Font asset applied to the question, answer and help button texts; each dialog loads it
        // again for its own views.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/stc.otf");
        Qtext.setTypeface(face);A1button.setTypeface(face); A2button.setTypeface(face); A3button.setTypeface(face); A4button.setTypeface(face);
        btndel.setTypeface(face); btnchange.setTypeface(face); btnanswer.setTypeface(face);

        // Load Database and get Easy,Mid and Hard Questions
        EasyQuestionsList=GETEasyQuestions();MidQuestionsList=GETMidQuestions();HardQuestionsList=GETHardQuestions();

        // Fresh round: no correct answers, no prize, easy level, and every per-level read position
        // at its start.
        CreditCounter = 0; CreditCoins = 0; DifficultLevel = 1; EasyCounter = 0; MidCounter = 0; HardCounter = 0;

        // MediaPlayer.create returns an already prepared player, so start() can be called directly
        // later.
        WinSound = MediaPlayer.create(MainActivity.this, R.raw.win);
        FailSound = MediaPlayer.create(MainActivity.this, R.raw.fail);
        Fireworks = MediaPlayer.create(MainActivity.this, R.raw.fireworks);
        DeleteSound = MediaPlayer.create(MainActivity.this, R.raw.deletesound);

        // Starts the logo blinking once the screen is set up.
        logoicon.startAnimation(blink);

        // Builds 0 to EasyQuestionsCount-1, shuffles it and shows the first easy question. This
        // needs at least one easy question, since EasyLevelGetQuestion reads position 0 of this
        // list. Example: with 3 questions, the list 0,1,2 may become 2,0,1, so question 2 appears
        // first.
        EasyQnumber = new ArrayList<Integer>(); //Shuffling - random Questions
        for (int x=0;x<EasyQuestionsCount;x++) {EasyQnumber.add(x);}; Collections.shuffle(EasyQnumber); EasyLevelGetQuestion();

        // The mid and hard orders are shuffled now too, though they are first read only after the
        // level changes at the 15th and 30th correct answers.
        MidQnumber = new ArrayList<Integer>(); //Shuffling - random Questions
        for (int x=0;x<MidQuestionsCount;x++) {MidQnumber.add(x);}; Collections.shuffle(MidQnumber);

        HardQnumber = new ArrayList<Integer>(); //Shuffling - random Questions
        for (int x=0;x<HardQuestionsCount;x++) {HardQnumber.add(x);}; Collections.shuffle(HardQnumber);

    }//On Create

    /**
     * Back does not leave directly; it asks for confirmation through DrawBackDialogBox.
     */
    @Override public void onBackPressed() {
        DrawBackDialogBox();
    }

    @Override
    protected void onDestroy() {
        // Releases the four clips before the superclass teardown; nothing plays them after this
        // point.
        WinSound.release(); FailSound.release(); Fireworks.release(); DeleteSound.release();
        super.onDestroy();
    }

    /**
     * Builds a DataBaseHelper, calls create() and then open(), and on success copies the easy rows
     * and their count. An IOException from create() is rethrown as an Error, and a failed open()
     * returns an empty list and leaves EasyQuestionsCount at 0. The two methods below repeat this
     * for the mid and hard rows, each with its own helper instance.
     */
    private List<DBEASY> GETEasyQuestions() { //Load up Easy Questions
        List<DBEASY> EasyQuestionsListDummy = new ArrayList<DBEASY>();
        DataBaseHelper myDbHelper = new DataBaseHelper(getApplicationContext());
        try { myDbHelper.create();} catch (IOException ioe) {throw new Error("Unable to create database");}
        if(myDbHelper.open()) {
            EasyQuestionsListDummy = myDbHelper.GETEasyQuestions();
            EasyQuestionsCount = myDbHelper.GETEasyQuestionsCount();
        }
        return EasyQuestionsListDummy;
    }
    /**
     * Same steps as GETEasyQuestions for the mid rows, setting MidQuestionsCount as a side effect.
     */
    private List<DBMID> GETMidQuestions() { //Load up Mid-level Questions
        List<DBMID> MidQuestionsListDummy = new ArrayList<DBMID>();
        DataBaseHelper myDbHelper = new DataBaseHelper(getApplicationContext());
        try { myDbHelper.create();} catch (IOException ioe) {throw new Error("Unable to create database");}
        if(myDbHelper.open()) {
            MidQuestionsListDummy = myDbHelper.GETMidQuestions();
            MidQuestionsCount = myDbHelper.GETMidQuestionsCount();
        }
        return MidQuestionsListDummy;
    }
    /**
     * Same steps for the hard rows, setting HardQuestionsCount as a side effect.
     */
    private List<DBHARD> GETHardQuestions() { //Load up Hard Questions
        List<DBHARD> HardQuestionsListDummy = new ArrayList<DBHARD>();
        DataBaseHelper myDbHelper = new DataBaseHelper(getApplicationContext());
        try { myDbHelper.create();} catch (IOException ioe) {throw new Error("Unable to create database");}
        if(myDbHelper.open()) {
            HardQuestionsListDummy = myDbHelper.GETHardQuestions();
            HardQuestionsCount = myDbHelper.GETHardQuestionsCount();
        }
        return HardQuestionsListDummy;
    }


    /**
     * Shows the question at the next shuffled easy position, fills the four buttons, works out
     * AnswerButton and AnswerText, makes all four buttons visible again and advances EasyCounter.
     * Example with 10 questions: when EasyCounter is 9, it reads EasyQnumber[9] and then wraps to
     * 0.
     */
    public void EasyLevelGetQuestion(){
        QuestionIndex = EasyQnumber.get(EasyCounter); //Next question from the shuffled Easy list
        // All later reads use QuestionIndex, the row that the shuffled list mapped this position
        // to.
        Qtext.setText(EasyQuestionsList.get(QuestionIndex).getquestion());
        A1button.setText(EasyQuestionsList.get(QuestionIndex).getanswer1());
        A2button.setText(EasyQuestionsList.get(QuestionIndex).getanswer2());
        A3button.setText(EasyQuestionsList.get(QuestionIndex).getanswer3());
        A4button.setText(EasyQuestionsList.get(QuestionIndex).getanswer4());
        // Each answer text is compared with the right answer in turn. If more than one matches,
        // the last one wins; if none matches, AnswerButton and AnswerText keep their values from
        // the previous question.
        if (A1button.getText().toString().equals(EasyQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=1;AnswerText = EasyQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A2button.getText().toString().equals(EasyQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=2;AnswerText = EasyQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A3button.getText().toString().equals(EasyQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=3;AnswerText = EasyQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A4button.getText().toString().equals(EasyQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=4;AnswerText = EasyQuestionsList.get(QuestionIndex).getrightanswer();}
        // Brings back any buttons hidden by Delete2Answers on the previous question.
        A1button.setVisibility(View.VISIBLE);
        A2button.setVisibility(View.VISIBLE);
        A3button.setVisibility(View.VISIBLE);
        A4button.setVisibility(View.VISIBLE);
        // Wraps instead of running past the list end, so once every question has been shown, the
        // same shuffled order starts again.
        if (EasyCounter==(EasyQuestionsCount-1)) {EasyCounter=0;} else {EasyCounter++;}
    }
    /**
     * Mid-level twin of EasyLevelGetQuestion, reading MidQnumber, MidQuestionsList and MidCounter;
     * it is used once DifficultLevel is 2.
     */
    public void MidLevelGetQuestion(){
        QuestionIndex = MidQnumber.get(MidCounter); //Next question from the shuffled Mid list
        Qtext.setText(MidQuestionsList.get(QuestionIndex).getquestion());
        A1button.setText(MidQuestionsList.get(QuestionIndex).getanswer1());
        A2button.setText(MidQuestionsList.get(QuestionIndex).getanswer2());
        A3button.setText(MidQuestionsList.get(QuestionIndex).getanswer3());
        A4button.setText(MidQuestionsList.get(QuestionIndex).getanswer4());
        // Same matching rule: the last matching button sets AnswerButton, and no match leaves it
        // unchanged.
        if (A1button.getText().toString().equals(MidQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=1;AnswerText = MidQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A2button.getText().toString().equals(MidQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=2;AnswerText = MidQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A3button.getText().toString().equals(MidQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=3;AnswerText = MidQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A4button.getText().toString().equals(MidQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=4;AnswerText = MidQuestionsList.get(QuestionIndex).getrightanswer();}
        A1button.setVisibility(View.VISIBLE);
        A2button.setVisibility(View.VISIBLE);
        A3button.setVisibility(View.VISIBLE);
        A4button.setVisibility(View.VISIBLE);
        // Wraps MidCounter to 0 after position MidQuestionsCount-1.
        if (MidCounter==(MidQuestionsCount-1)) {MidCounter=0;} else {MidCounter++;}
    }
    /**
     * Hard-level twin, used once DifficultLevel is 3.
     */
    public void HardLevelGetQuestion(){
        QuestionIndex= HardQnumber.get(HardCounter); //Next question from the shuffled Hard list
        Qtext.setText(HardQuestionsList.get(QuestionIndex).getquestion());
        A1button.setText(HardQuestionsList.get(QuestionIndex).getanswer1());
        A2button.setText(HardQuestionsList.get(QuestionIndex).getanswer2());
        A3button.setText(HardQuestionsList.get(QuestionIndex).getanswer3());
        A4button.setText(HardQuestionsList.get(QuestionIndex).getanswer4());
        if (A1button.getText().toString().equals(HardQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=1;AnswerText = HardQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A2button.getText().toString().equals(HardQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=2;AnswerText = HardQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A3button.getText().toString().equals(HardQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=3;AnswerText = HardQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A4button.getText().toString().equals(HardQuestionsList.get(QuestionIndex).getrightanswer())) {AnswerButton=4;AnswerText = HardQuestionsList.get(QuestionIndex).getrightanswer();}
        A1button.setVisibility(View.VISIBLE);
        A2button.setVisibility(View.VISIBLE);
        A3button.setVisibility(View.VISIBLE);
        A4button.setVisibility(View.VISIBLE);
        // Wraps HardCounter to 0 in the same way.
        if (HardCounter==(HardQuestionsCount-1)) {HardCounter=0;} else {HardCounter++;}
    }


    /**
     * Handler for the first answer button. The right answer is fetched again from the list chosen
     * by DifficultLevel at QuestionIndex; if no level matches, RightAns stays empty. On a match
     * the ladder advances one step; otherwise the right button is highlighted and the round-ending
     * dialog opens.
     */
    public void A1Click(View v) {
        String RightAns="";
        if(DifficultLevel==1){RightAns = EasyQuestionsList.get(QuestionIndex).getrightanswer();}
        if(DifficultLevel==2){RightAns = MidQuestionsList.get(QuestionIndex).getrightanswer();}
        if(DifficultLevel==3){RightAns = HardQuestionsList.get(QuestionIndex).getrightanswer();}

        // Compares by displayed text, so any button showing the same text as the right answer
        // counts as correct.
        if (A1button.getText().toString().equals(RightAns)) {
            AnswerButton=1 ; //Used for Delete Function
            // The new count selects exactly one of the branches below, since they test distinct
            // values. Example: the third correct answer takes CreditCounter from 2 to 3, sets
            // CreditCoins to 300 and colours TV3.
            CreditCounter++;
            if(CreditCounter==1){CreditCoins = 100;  TV1.setBackgroundColor(Color.parseColor("#803DA8"));  DrawDialogBox();}
            if(CreditCounter==2){CreditCoins = 200;  TV2.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==3){CreditCoins = 300;  TV3.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==4){CreditCoins = 400;  TV4.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            // Every fifth step (5, 10, 15 and so on up to 45) uses the second colour; all other
            // steps use the first.
            if(CreditCounter==5){CreditCoins = 500;  TV5.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            // Steps 6, 12, 18, 24, 30, 36 and 42 also request an interstitial before the dialog.
            if(CreditCounter==6){CreditCoins = 600;  TV6.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==7){CreditCoins = 700;  TV7.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==8){CreditCoins = 800;  TV8.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==9){CreditCoins = 900;  TV9.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==10){CreditCoins = 1000;  TV10.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==11){CreditCoins = 2000;  TV11.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==12){CreditCoins = 3000;  TV12.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==13){CreditCoins = 4000;  TV13.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==14){CreditCoins = 5000;  TV14.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            // Step 15 switches to the mid list and restores all three help buttons. DifficultLevel
            // is set before DrawDialogBox so that its OK button loads a mid question next.
            if(CreditCounter==15){CreditCoins = 10000;  TV15.setBackgroundColor(Color.parseColor("#B844C0")); DifficultLevel=2; ReloadHelpButtons();  DrawDialogBox();}
            if(CreditCounter==16){CreditCoins = 11000;  TV16.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==17){CreditCoins = 12000;  TV17.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==18){CreditCoins = 13000;  TV18.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==19){CreditCoins = 14000;  TV19.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==20){CreditCoins = 15000;  TV20.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==21){CreditCoins = 16000;  TV21.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==22){CreditCoins = 17000;  TV22.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==23){CreditCoins = 18000;  TV23.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==24){CreditCoins = 19000;  TV24.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==25){CreditCoins = 20000;  TV25.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==26){CreditCoins = 30000;  TV26.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==27){CreditCoins = 40000;  TV27.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==28){CreditCoins = 50000;  TV28.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==29){CreditCoins = 60000;  TV29.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            // Step 30 switches to the hard list in the same way, with an interstitial as well.
            if(CreditCounter==30){CreditCoins = 100000;  TV30.setBackgroundColor(Color.parseColor("#B844C0")); DifficultLevel=3; showInterstitial(); ReloadHelpButtons();  DrawDialogBox();}
            if(CreditCounter==31){CreditCoins = 150000;  TV31.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==32){CreditCoins = 200000;  TV32.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==33){CreditCoins = 250000;  TV33.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==34){CreditCoins = 300000;  TV34.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==35){CreditCoins = 350000;  TV35.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==36){CreditCoins = 400000;  TV36.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==37){CreditCoins = 450000;  TV37.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==38){CreditCoins = 500000;  TV38.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==39){CreditCoins = 550000;  TV39.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==40){CreditCoins = 600000;  TV40.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==41){CreditCoins = 650000;  TV41.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==42){CreditCoins = 700000;  TV42.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==43){CreditCoins = 800000;  TV43.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==44){CreditCoins = 900000;  TV44.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            // Step 45 is the last: the final dialog replaces DrawDialogBox, so no further question
            // is loaded and OK leaves for Main2Activity.
            if(CreditCounter==45){CreditCoins = 1000000;  TV45.setBackgroundColor(Color.parseColor("#B844C0")); DrawFinalDialogBox();}

        } else {ShowRightAnswerAfterWrong(); DrawWrongDialogBox();}
    }

    /**
     * Same ladder as A1Click for the second button; AnswerButton is set to 2 on a correct answer.
     */
    public void A2Click(View v) {
        String RightAns="";
        if(DifficultLevel==1){RightAns = EasyQuestionsList.get(QuestionIndex).getrightanswer();}
        if(DifficultLevel==2){RightAns = MidQuestionsList.get(QuestionIndex).getrightanswer();}
        if(DifficultLevel==3){RightAns = HardQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A2button.getText().toString().equals(RightAns)) {
            AnswerButton=2;
            // One more correct answer, and the branch for the new value runs. Example: going from
            // 14 to 15 gives CreditCoins 10000 and moves play to mid questions.
            CreditCounter++;
            if(CreditCounter==1){CreditCoins = 100;  TV1.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox(); }
            if(CreditCounter==2){CreditCoins = 200;  TV2.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==3){CreditCoins = 300;  TV3.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==4){CreditCoins = 400;  TV4.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==5){CreditCoins = 500;  TV5.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==6){CreditCoins = 600;  TV6.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==7){CreditCoins = 700;  TV7.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==8){CreditCoins = 800;  TV8.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==9){CreditCoins = 900;  TV9.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==10){CreditCoins = 1000;  TV10.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==11){CreditCoins = 2000;  TV11.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==12){CreditCoins = 3000;  TV12.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==13){CreditCoins = 4000;  TV13.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==14){CreditCoins = 5000;  TV14.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            // The level change happens inside this step, before the dialog, so the next question
            // comes from the mid list.
            if(CreditCounter==15){CreditCoins = 10000;  TV15.setBackgroundColor(Color.parseColor("#B844C0")); DifficultLevel=2; ReloadHelpButtons(); DrawDialogBox();}
            if(CreditCounter==16){CreditCoins = 11000;  TV16.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==17){CreditCoins = 12000;  TV17.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==18){CreditCoins = 13000;  TV18.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==19){CreditCoins = 14000;  TV19.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==20){CreditCoins = 15000;  TV20.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==21){CreditCoins = 16000;  TV21.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==22){CreditCoins = 17000;  TV22.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==23){CreditCoins = 18000;  TV23.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==24){CreditCoins = 19000;  TV24.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==25){CreditCoins = 20000;  TV25.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==26){CreditCoins = 30000;  TV26.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==27){CreditCoins = 40000;  TV27.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==28){CreditCoins = 50000;  TV28.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==29){CreditCoins = 60000;  TV29.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==30){CreditCoins = 100000;  TV30.setBackgroundColor(Color.parseColor("#B844C0")); DifficultLevel=3; showInterstitial(); ReloadHelpButtons(); DrawDialogBox();}
            if(CreditCounter==31){CreditCoins = 150000;  TV31.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==32){CreditCoins = 200000;  TV32.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==33){CreditCoins = 250000;  TV33.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==34){CreditCoins = 300000;  TV34.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==35){CreditCoins = 350000;  TV35.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==36){CreditCoins = 400000;  TV36.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==37){CreditCoins = 450000;  TV37.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==38){CreditCoins = 500000;  TV38.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==39){CreditCoins = 550000;  TV39.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==40){CreditCoins = 600000;  TV40.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==41){CreditCoins = 650000;  TV41.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==42){CreditCoins = 700000;  TV42.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==43){CreditCoins = 800000;  TV43.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==44){CreditCoins = 900000;  TV44.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            // At 45, only the final dialog opens.
            if(CreditCounter==45){CreditCoins = 1000000;  TV45.setBackgroundColor(Color.parseColor("#B844C0")); DrawFinalDialogBox();}
        } else {ShowRightAnswerAfterWrong(); DrawWrongDialogBox();}
    }

    /**
     * Third-button copy of the ladder; its prize table, ladder colours and ad steps match A1Click.
     */
    public void A3Click(View v) {
        String RightAns="";
        if(DifficultLevel==1){RightAns = EasyQuestionsList.get(QuestionIndex).getrightanswer();}
        if(DifficultLevel==2){RightAns = MidQuestionsList.get(QuestionIndex).getrightanswer();}
        if(DifficultLevel==3){RightAns = HardQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A3button.getText().toString().equals(RightAns)) {
            AnswerButton=3;
            // Example: the 30th correct answer here sets 100000, colours TV30, switches to hard
            // questions, requests an interstitial and restores the helps.
            CreditCounter++;
            if(CreditCounter==1){CreditCoins = 100;  TV1.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==2){CreditCoins = 200;  TV2.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==3){CreditCoins = 300;  TV3.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==4){CreditCoins = 400;  TV4.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==5){CreditCoins = 500;  TV5.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==6){CreditCoins = 600;  TV6.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==7){CreditCoins = 700;  TV7.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==8){CreditCoins = 800;  TV8.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==9){CreditCoins = 900;  TV9.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==10){CreditCoins = 1000;  TV10.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==11){CreditCoins = 2000;  TV11.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==12){CreditCoins = 3000;  TV12.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==13){CreditCoins = 4000;  TV13.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==14){CreditCoins = 5000;  TV14.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==15){CreditCoins = 10000;  TV15.setBackgroundColor(Color.parseColor("#B844C0")); DifficultLevel=2;  ReloadHelpButtons();  DrawDialogBox();}
            if(CreditCounter==16){CreditCoins = 11000;  TV16.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==17){CreditCoins = 12000;  TV17.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==18){CreditCoins = 13000;  TV18.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==19){CreditCoins = 14000;  TV19.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==20){CreditCoins = 15000;  TV20.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==21){CreditCoins = 16000;  TV21.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==22){CreditCoins = 17000;  TV22.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==23){CreditCoins = 18000;  TV23.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==24){CreditCoins = 19000;  TV24.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==25){CreditCoins = 20000;  TV25.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==26){CreditCoins = 30000;  TV26.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==27){CreditCoins = 40000;  TV27.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==28){CreditCoins = 50000;  TV28.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==29){CreditCoins = 60000;  TV29.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==30){CreditCoins = 100000;  TV30.setBackgroundColor(Color.parseColor("#B844C0")); DifficultLevel=3; showInterstitial();  ReloadHelpButtons();  DrawDialogBox();}
            if(CreditCounter==31){CreditCoins = 150000;  TV31.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==32){CreditCoins = 200000;  TV32.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==33){CreditCoins = 250000;  TV33.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==34){CreditCoins = 300000;  TV34.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==35){CreditCoins = 350000;  TV35.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==36){CreditCoins = 400000;  TV36.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==37){CreditCoins = 450000;  TV37.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==38){CreditCoins = 500000;  TV38.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==39){CreditCoins = 550000;  TV39.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==40){CreditCoins = 600000;  TV40.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==41){CreditCoins = 650000;  TV41.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==42){CreditCoins = 700000;  TV42.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==43){CreditCoins = 800000;  TV43.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==44){CreditCoins = 900000;  TV44.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            // The final step ends the climb with DrawFinalDialogBox.
            if(CreditCounter==45){CreditCoins = 1000000;  TV45.setBackgroundColor(Color.parseColor("#B844C0")); DrawFinalDialogBox();}
        } else {ShowRightAnswerAfterWrong(); DrawWrongDialogBox();}
    }

    /**
     * Fourth-button copy of the ladder. In all four handlers, a miss goes through
     * ShowRightAnswerAfterWrong and then DrawWrongDialogBox.
     */
    public void A4Click(View v) {
        String RightAns="";
        if(DifficultLevel==1){RightAns = EasyQuestionsList.get(QuestionIndex).getrightanswer();}
        if(DifficultLevel==2){RightAns = MidQuestionsList.get(QuestionIndex).getrightanswer();}
        if(DifficultLevel==3){RightAns = HardQuestionsList.get(QuestionIndex).getrightanswer();}
        if (A4button.getText().toString().equals(RightAns)) {
            AnswerButton=4;
            // Same counter step as in the other handlers; the prize and cell come from the value
            // after the increment.
            CreditCounter++;
            if(CreditCounter==1){CreditCoins = 100;  TV1.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==2){CreditCoins = 200;  TV2.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==3){CreditCoins = 300;  TV3.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==4){CreditCoins = 400;  TV4.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==5){CreditCoins = 500;  TV5.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==6){CreditCoins = 600;  TV6.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==7){CreditCoins = 700;  TV7.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==8){CreditCoins = 800;  TV8.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==9){CreditCoins = 900;  TV9.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==10){CreditCoins = 1000;  TV10.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==11){CreditCoins = 2000;  TV11.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==12){CreditCoins = 3000;  TV12.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==13){CreditCoins = 4000;  TV13.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==14){CreditCoins = 5000;  TV14.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==15){CreditCoins = 10000;  TV15.setBackgroundColor(Color.parseColor("#B844C0")); DifficultLevel=2;  ReloadHelpButtons(); DrawDialogBox();}
            if(CreditCounter==16){CreditCoins = 11000;  TV16.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==17){CreditCoins = 12000;  TV17.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==18){CreditCoins = 13000;  TV18.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==19){CreditCoins = 14000;  TV19.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==20){CreditCoins = 15000;  TV20.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==21){CreditCoins = 16000;  TV21.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==22){CreditCoins = 17000;  TV22.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==23){CreditCoins = 18000;  TV23.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==24){CreditCoins = 19000;  TV24.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==25){CreditCoins = 20000;  TV25.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==26){CreditCoins = 30000;  TV26.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==27){CreditCoins = 40000;  TV27.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==28){CreditCoins = 50000;  TV28.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==29){CreditCoins = 60000;  TV29.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==30){CreditCoins = 100000;  TV30.setBackgroundColor(Color.parseColor("#B844C0")); DifficultLevel=3; showInterstitial(); ReloadHelpButtons();  DrawDialogBox();}
            if(CreditCounter==31){CreditCoins = 150000;  TV31.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==32){CreditCoins = 200000;  TV32.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==33){CreditCoins = 250000;  TV33.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==34){CreditCoins = 300000;  TV34.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==35){CreditCoins = 350000;  TV35.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==36){CreditCoins = 400000;  TV36.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==37){CreditCoins = 450000;  TV37.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==38){CreditCoins = 500000;  TV38.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==39){CreditCoins = 550000;  TV39.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==40){CreditCoins = 600000;  TV40.setBackgroundColor(Color.parseColor("#B844C0")); DrawDialogBox();}
            if(CreditCounter==41){CreditCoins = 650000;  TV41.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==42){CreditCoins = 700000;  TV42.setBackgroundColor(Color.parseColor("#803DA8")); showInterstitial(); DrawDialogBox();}
            if(CreditCounter==43){CreditCoins = 800000;  TV43.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            if(CreditCounter==44){CreditCoins = 900000;  TV44.setBackgroundColor(Color.parseColor("#803DA8")); DrawDialogBox();}
            // Last step; CreditCoins becomes 1000000.
            if(CreditCounter==45){CreditCoins = 1000000;  TV45.setBackgroundColor(Color.parseColor("#B844C0")); DrawFinalDialogBox();}
        } else {ShowRightAnswerAfterWrong(); DrawWrongDialogBox();}
    }

    /**
     * Plays WinSound and shows a dialog that cannot be cancelled. Its OK button is the only way
     * on, and it loads the next question for the current DifficultLevel, which the click handler
     * may just have raised.
     */
    private void DrawDialogBox() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Holo_Dialog_NoActionBar);//dialog style
        WinSound.start();
        dialog.setContentView(R.layout.custom_dialog);
        Button OKButton = dialog.findViewById(R.id.OK2Button);
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/stc.otf");
        OKButton.setTypeface(face); tv1.setTypeface(face); tv2.setTypeface(face);

        OKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // These are separate ifs, but DifficultLevel holds one value, so exactly one
                // loader runs.
                if(DifficultLevel==1){EasyLevelGetQuestion();}
                if(DifficultLevel==2){MidLevelGetQuestion();}
                if(DifficultLevel==3){HardLevelGetQuestion();}
            }
        });
        // Cannot be cancelled, so the player must press OK, which is what loads the next question.
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Plays FailSound and shows the prize reached. OK dismisses the dialog and, 1200 ms later,
     * opens Main2Activity and finishes this activity, ending the round.
     */
    private void DrawWrongDialogBox() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Holo_Dialog_NoActionBar);//dialog style
        FailSound.start();
        dialog.setContentView(R.layout.custom_dialog2);
        Button OKButton = dialog.findViewById(R.id.OK2Button);
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/stc.otf");
        OKButton.setTypeface(face); tv1.setTypeface(face); tv2.setTypeface(face);
        // Groups thousands with the default locale's separator; for example, 150000 prints as
        // 150,000 in an English locale.
        DecimalFormat df = new DecimalFormat("#,###,###");
        tv3.setText(df.format(CreditCoins));
        OKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The Handler is built on the calling thread, which for a click listener is the
                // main thread, so the posted Runnable runs there after the delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        startActivity(new Intent(MainActivity.this, Main2Activity.class));
                        finish();
                    }
                }, 1200);
            }
        });
        // Cannot be cancelled, so the only way out is OK, which ends the round.
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Confirmation for the back key. OK returns to Main2Activity with a slide transition and
     * finishes this activity; NO only closes the dialog, and the round continues.
     */
    private void DrawBackDialogBox() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Holo_Dialog_NoActionBar);//dialog style
        dialog.setContentView(R.layout.custom_dialog_back);
        Button OKButton = dialog.findViewById(R.id.OKButton);
        Button NOButton = dialog.findViewById(R.id.NOButton);
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/stc.otf");
        OKButton.setTypeface(face); NOButton.setTypeface(face); tv1.setTypeface(face); tv2.setTypeface(face);

        OKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(MainActivity.this, Main2Activity.class));
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                finish();
            }
        });
        // Cannot be cancelled, so back or a touch outside cannot dismiss it. The NO listener is
        // attached after show(), but clicks are delivered only after this method returns.
        dialog.setCancelable(false);
        dialog.show();
        NOButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Shown at the 45th correct answer: plays Fireworks and, on OK, goes to Main2Activity with a
     * slide transition and finishes.
     */
    private void DrawFinalDialogBox() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Holo_Dialog_NoActionBar);//dialog style
        Fireworks.start();
        dialog.setContentView(R.layout.custom_dialog_final);
        Button OKButton = dialog.findViewById(R.id.OK2Button);
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/stc.otf");
        OKButton.setTypeface(face); tv1.setTypeface(face); tv2.setTypeface(face); tv3.setTypeface(face);
        OKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(MainActivity.this, Main2Activity.class));
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * First help: requests an interstitial, plays DeleteSound and, after 600 ms, hides this help
     * button and two wrong answers chosen from AnswerButton, leaving the right answer and one
     * wrong one. Example: when AnswerButton is 1, A2 and A3 are hidden, leaving A1 and A4.
     */
    public void Delete2Answers(View v){
        showInterstitial();
        DeleteSound.start();
        // The delayed Runnables run on the main thread through btndel's message queue; the hidden
        // answers come back when the next question sets all four buttons visible.
        btndel.postDelayed(new Runnable() {
            public void run() {  btndel.setVisibility(View.INVISIBLE); }
        }, 600);
        // Each right position maps to a fixed pair of wrong buttons to hide; for position 4 the
        // pair is A3 and A2.
        if(AnswerButton==1) { btndel.postDelayed(new Runnable(){ public void run() { A2button.setVisibility(View.INVISIBLE); A3button.setVisibility(View.INVISIBLE); } }, 600);}
        if(AnswerButton==2) { btndel.postDelayed(new Runnable(){ public void run() { A1button.setVisibility(View.INVISIBLE); A4button.setVisibility(View.INVISIBLE); } }, 600);}
        if(AnswerButton==3) { btndel.postDelayed(new Runnable(){ public void run() { A1button.setVisibility(View.INVISIBLE); A2button.setVisibility(View.INVISIBLE); } }, 600);}
        if(AnswerButton==4) { btndel.postDelayed(new Runnable(){ public void run() { A3button.setVisibility(View.INVISIBLE); A2button.setVisibility(View.INVISIBLE); } }, 600);}
    }
    /**
     * After a miss, colours the right button's background 600 ms later, using AnswerButton. The
     * wrong-answer dialog opens right after this call, so the highlight appears behind it.
     */
    public void ShowRightAnswerAfterWrong(){
        if(AnswerButton==1) { btndel.postDelayed(new Runnable(){ public void run() { A1button.setBackgroundColor(Color.parseColor("#803DA8")); } }, 600);}
        if(AnswerButton==2) { btndel.postDelayed(new Runnable(){ public void run() { A2button.setBackgroundColor(Color.parseColor("#803DA8")); } }, 600);}
        if(AnswerButton==3) { btndel.postDelayed(new Runnable(){ public void run() { A3button.setBackgroundColor(Color.parseColor("#803DA8")); } }, 600);}
        if(AnswerButton==4) { btndel.postDelayed(new Runnable(){ public void run() { A4button.setBackgroundColor(Color.parseColor("#803DA8")); } }, 600);}
    }
    /**
     * Second help: skips to the next shuffled question of the current level without touching
     * CreditCounter, so the ladder step stays the same; the button hides after 600 ms.
     */
    public void ChangeQuestion(View v){
        showInterstitial();
        btnchange.postDelayed(new Runnable(){ public void run() { btnchange.setVisibility(View.INVISIBLE); } }, 600);
        if(DifficultLevel==1){EasyLevelGetQuestion();}
        if(DifficultLevel==2){MidLevelGetQuestion();}
        if(DifficultLevel==3){HardLevelGetQuestion();}
        DeleteSound.start();
    }
    /**
     * Third help: opens the dialog with AnswerText and hides its own button after 600 ms.
     */
    public void ShowAnswer(View v){
        showInterstitial();
        DrawRightAnswerDialogBox();
        btnanswer.postDelayed(new Runnable(){ public void run() { btnanswer.setVisibility(View.INVISIBLE); } }, 600);
        DeleteSound.start();
    }
    /**
     * Shows AnswerText, as set by the last question loader, in tv2; OK only closes the dialog, and
     * the question stays on screen.
     */
    private void DrawRightAnswerDialogBox() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Holo_Dialog_NoActionBar);//dialog style
        DeleteSound.start();
        dialog.setContentView(R.layout.custom_dialog_showanswer);
        Button OKButton = dialog.findViewById(R.id.OKButton);
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/stc.otf");
        OKButton.setTypeface(face); tv1.setTypeface(face); tv2.setTypeface(face);
        tv2.setText(""+AnswerText);
        OKButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Makes all three helps available again. It is called at steps 15 and 30, so each help can be
     * used at most once before step 15, once more before step 30, and once more after that.
     */
    private void ReloadHelpButtons(){
        btnanswer.setVisibility(View.VISIBLE);
        btnchange.setVisibility(View.VISIBLE);
        btndel.setVisibility(View.VISIBLE);
    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(MainActivity.this);
        MilInterstitialAd.setAdUnitId("YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");
        return interstitialAd;
    }
    /**
     * Called from the helps and from steps 6, 12, 18, 24, 30, 36 and 42. When nothing is loaded,
     * the current call shows nothing, and the ad can only appear on a later call.
     */
    private void showInterstitial() {
        // Show the ad if it ready, other wise kick off a new ad request.
        if (MilInterstitialAd != null && MilInterstitialAd.isLoaded()) { MilInterstitialAd.show(); } else {loadInterstitial();}
    }
    /**
     * Builds a fresh request with the same request agent that onCreate uses.
     */
    private void loadInterstitial() {
        MilInterstitialAd.loadAd(new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build()); // Load ads into Interstitial Ads
    }

}//Main Activity
