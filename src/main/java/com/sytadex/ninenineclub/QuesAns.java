/*
 * Lists ten fixed fitness questions and opens Ans with the one the user picks. Every question view
 * uses this activity as its click listener. onClick builds one Intent carrying the TYPE and LEVEL
 * extras from the launching intent, plus the question and answer text for the tapped view, and
 * starts Ans for a result. When Ans returns RESULT_OK, or the user presses up, this screen also
 * returns RESULT_OK and finishes, so an OK result travels back through each screen started for a
 * result. On create it shows an interstitial ad if one is already loaded and asks for the next one
 * to be prepared.
 */
package com.sytadex.ninenineclub;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

public class QuesAns extends AppCompatActivity implements View.OnClickListener
{
    SharedPreferences sharedPreferences;
    ProgressDialog dg;
    /**
     * type and level are passed on to Ans unchanged; id is the stored user id.
     */
    String id, res, type, level;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quesans);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sharedPreferences = getSharedPreferences("NINENINECLUB", MODE_PRIVATE);
        // Defaults to "0" when no user id is stored; it is used only for the ad request below.
        id = sharedPreferences.getString("ID", "0");
        Intent intent = getIntent();
        // Either extra may be null if the caller did not set it, and null is forwarded as is.
        type = intent.getStringExtra("TYPE");
        level = intent.getStringExtra("LEVEL");
        // All ten question views share one listener, and onClick tells them apart by view id.
        findViewById(R.id.ques1).setOnClickListener(this);
        findViewById(R.id.ques2).setOnClickListener(this);
        findViewById(R.id.ques3).setOnClickListener(this);
        findViewById(R.id.ques4).setOnClickListener(this);
        findViewById(R.id.ques5).setOnClickListener(this);
        findViewById(R.id.ques6).setOnClickListener(this);
        findViewById(R.id.ques7).setOnClickListener(this);
        findViewById(R.id.ques8).setOnClickListener(this);
        findViewById(R.id.ques9).setOnClickListener(this);
        findViewById(R.id.ques10).setOnClickListener(this);
        // Takes the ad held by the AdManagerLoad singleton. It is shown only when it exists and
        // has finished loading, so an absent or still-loading ad is skipped without notice.
        mInterstitialAd = AdManagerLoad.getInstance().getAd();
        if (mInterstitialAd != null && mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        // A new ad is requested for the following screen with this activity and the user id,
        // whether or not one was shown above.
        AdManagerLoad.ReloadAd().createAd(QuesAns.this, id);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            // Up returns RESULT_OK. The system back button keeps the default RESULT_CANCELED, so
            // only up closes the screens behind this one.
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * A field, so its declaration after onCreate does not affect its use there.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    public void onClick(View v)
    {
        // The extras shared by every question are set once, before the switch adds the
        // question-specific pair.
        Intent intent = new Intent(QuesAns.this, Ans.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("LEVEL", level);
        // The view id selects the QUES and ANS texts. An id without a case would still start Ans,
        // but with only TYPE and LEVEL.
        switch (v.getId())
        {
            // Every case uses the same two keys, QUES for the question text and ANS for the answer
            // that Ans receives.
            case R.id.ques1:
                intent.putExtra("QUES", "Which is better for your body and why: yoga or Pilates?");
                intent.putExtra("ANS", "That really depends—it's a personal thing. If you have lower back issues, I don't advise yoga because of the stress on your lower back in some of the positions. Yoga is great for stretching, and Pilates is better for strengthening your entire body.");
                break;
            case R.id.ques2:
                intent.putExtra("QUES", "What are the biggest mistakes people make at the gym?");
                intent.putExtra("ANS", "The biggest mistake people make at the gym is not understanding how to use the equipment. They perform exercises improperly and end up injuring themselves. So don't be afraid to ask a professional how to use the equipment! ");
                break;
            case R.id.ques3:
                intent.putExtra("QUES", "Do you have any exercises I could do at my desk to burn some extra calories without bothering my co-workers?");
                intent.putExtra("ANS", "If you're able to do squats or other legwork options while at your office chair, try them! You can hold onto your chair and try squats, or you can sit at your desk, squeeze your glutes, and kick your leg out for quad extensions. Or get clever: If you drop something at the office, instead of bending down to pick it up, try a squat. Also, don't be afraid to get out of your cubicle and take the long way to the bathroom.");
                break;
            case R.id.ques4:
                intent.putExtra("QUES", "I'm not a morning person. But if I put off working out until the end of the day, I won't do it. How can I get my workout in?");
                intent.putExtra("ANS", "I'm not a morning person, either! But I deliriously set my alarm to get up. Focus on the after feeling once you're done. It wakes you up, gives you energy to continue through the rest of your day, and you get it out of the way. As horrible as the morning can be focus on those happy endorphins after!");
                break;
            case R.id.ques5:
                intent.putExtra("QUES", "What are the best foods to eat before working out?");
                intent.putExtra("ANS", "It's best to eat carbs and protein before a workout and protein within an hour after your workout.Chocolate, Serials, Sprouts, Rice are the example.");
                break;
            case R.id.ques6:
                intent.putExtra("QUES", "Can I use treadmill if I have pain in my injured knee?");
                intent.putExtra("ANS", "Yes! Keep the incline and speed low and just walk. If you have an injured knee, focus on strengthening your legs through calf raises, hamstring curls, and quad extensions.");
                break;
            case R.id.ques7:
                intent.putExtra("QUES", "How can you reduce belly fat and flatten your stomach?");
                intent.putExtra("ANS", "It's 80 percent diet and 20 percent exercise! What you're taking in is just as important as the abs series. My all-time favorite tummy-flattening technique is the plank. You can do a moderated or full plank version and can add to the series by dropping your knees and tucking your foot to the side while still in a plank position. It's important to use correct form so your knees are under your shoulders, your navel is toward your spine, and your neck is relaxed and elongated.");
                break;
            case R.id.ques8:
                intent.putExtra("QUES", "What are the best exercises to sculpt and tone arms? And how many pounds should you use?");
                intent.putExtra("ANS", "Great question! The best way to tone long, lean arms is to use a mixture of three to five-pound weights and resistance bands. By doing low weight and high repetitions, this ensures that you don't overbuild and bulk the muscles. Resistance bands are light and easy to travel with and can be used anywhere. For lighter resistance, choose red and higher resistance use blue.");
                break;
            case R.id.ques9:
                intent.putExtra("QUES", "What would you recommend for a quick 20- to 30-minute workout?");
                intent.putExtra("ANS", "It's proven that 10-minute spurts of cardio are more effective than 30 minutes straight. So if you only have 20 minutes, do 10 minutes of cardio, which can be a mix of jump rope, burpees, and jumping jacks. Or you can focus on jumping squats, which will strengthen your lower-body muscles, followed by pushups and situps.");
                break;
            // Last of the ten cases, matching the tenth view registered in onCreate.
            case R.id.ques10:
                intent.putExtra("QUES", "What kind of beauty products should be in every woman's gym bag?");
                intent.putExtra("ANS", "A face mist, deodorant, tinted moisturizer, a dry shampoo, body wash, and definitely a bottle of water.");
                break;
        }
        // Request code 1 is used for every question, and onActivityResult does not look at it.
        startActivityForResult(intent, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any result other than OK, such as the user pressing back in Ans, leaves this list open
        // for another choice.
        if(resultCode == RESULT_OK)
        {
            // Passing OK upward lets the activity that started this one close as well.
            setResult(RESULT_OK);
            finish();
        }
    }
}
