/*
 * Checks the language choice stored under local_language and the screens that depend on it.
 * Choosing Chinese and finishing stores 1 and restarts through the welcome screen into the main
 * screen in Chinese. The stored value, or the system locale when none is stored, picks the
 * strings. The about screen opens the rules URL of the language shown, and the privacy screen
 * renders the PDF asset of that language. Tests that call Locale.setDefault get the locale
 * captured at the start put back afterwards.
 */
package com.ralsanix.a330thc;

import android.webkit.WebView;

import com.ralsanix.a330thc.pages.AboutActivity;
import com.ralsanix.a330thc.pages.MainActivity;
import com.ralsanix.a330thc.pages.SimpleWebviewActivity;
import com.ralsanix.a330thc.pages.WelcomeActivity;
import com.ralsanix.a330thc.pages.setting.LanguageSetActivity;
import com.ralsanix.a330thc.pages.setting.PrivacyActivity;
import com.ralsanix.a330thc.utils.MyMMKV;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11, 12 and 13: the language choice, the about screen and the privacy document. */
public class LanguageTest extends AppTestBase {

    /**
     * JUnit makes a new instance for each test, so this holds the locale that the test started
     * with.
     */
    private final Locale system = Locale.getDefault();

    @After
    public void restoreSystemLanguage() {
        Locale.setDefault(system);
    }

    @Test
    public void finishStoresTheChoiceAndRestartsInThatLanguage() {
        LanguageSetActivity language = start(LanguageSetActivity.class, null);
        click(language, R.id.ll_chinese_language_set_aty);
        click(language, R.id.tv_finish_language_set_aty);
        assertEquals(1, MyMMKV.getIntPreferences("local_language"));

        // Finishing leads to the welcome screen, which in turn starts the main screen. The English
        // check guards against the two title strings being equal, which would let the Chinese
        // check pass without any switch.
        MainActivity main = follow(follow(language, WelcomeActivity.class), MainActivity.class);
        assertEquals(string(R.string.aty_text1_main, Locale.CHINA), text(main, R.id.tv_title_main_aty));
        assertNotEquals(string(R.string.aty_text1_main, Locale.ENGLISH), text(main, R.id.tv_title_main_aty));
        assertEquals(string(R.string.aty_text5_main, Locale.CHINA), text(main, R.id.tv_history_main_aty));
    }

    /** 0 follows the system language, 1 is Chinese, 2 English. */
    @Test
    public void storedChoiceOrSystemLanguagePicksTheStrings() {
        // With no stored choice, the system locale decides: China gives Chinese and US gives
        // English. After that, storing 1 overrides the US locale.
        Locale.setDefault(Locale.CHINA);
        assertEquals(string(R.string.aty_text1_main, Locale.CHINA), text(start(MainActivity.class, null), R.id.tv_title_main_aty));
        Locale.setDefault(Locale.US);
        assertEquals(string(R.string.aty_text1_main, Locale.ENGLISH), text(start(MainActivity.class, null), R.id.tv_title_main_aty));
        MyMMKV.putIntPreferences("local_language", 1);
        assertEquals(string(R.string.aty_text1_main, Locale.CHINA), text(start(MainActivity.class, null), R.id.tv_title_main_aty));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheRulesInTheLanguageShown() {
        // A stored 2 gives English, so the rules link loads RULE_URL_EN in the web view.
        MyMMKV.putIntPreferences("local_language", 2);
        AboutActivity about = start(AboutActivity.class, null);
        assertEquals(BuildConfig.VERSION_NAME, text(about, R.id.tv_version_about_aty));
        click(about, R.id.tv_rule_about_aty);
        SimpleWebviewActivity rules = follow(about, SimpleWebviewActivity.class);
        WebView webView = rules.findViewById(R.id.wv_main_simplewebview_aty);
        assertEquals(Config.RULE_URL_EN, shadowOf(webView).getLastLoadedUrl());

        // The choice is changed while the about screen stays open, and the next click still sends
        // the Chinese URL, so the link reads the setting when it is clicked.
        MyMMKV.putIntPreferences("local_language", 1);
        idleFor(1000);
        click(about, R.id.tv_rule_about_aty);
        assertEquals(Config.RULE_URL_CN, shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void privacyShowsTheDocumentOfTheLanguage() throws Exception {
        MyMMKV.putIntPreferences("local_language", 1);
        PrivacyActivity privacy = start(PrivacyActivity.class, null);
        // The PDF viewer copies the asset it opens into the cache before rendering it.
        File opened = new File(privacy.getCacheDir(), "user_chinese.pdf-pdfview.pdf");
        // Polls at most 100 times, 50 ms apart (about five seconds), running idle each time until
        // the cached copy has bytes; a file still empty after that fails the comparison below.
        for (int i = 0; i < 100 && opened.length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        try (InputStream asset = privacy.getAssets().open("user_chinese.pdf")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(opened.toPath()));
        }
        // Only the Chinese document may have been opened.
        assertFalse(new File(privacy.getCacheDir(), "user_english.pdf-pdfview.pdf").exists());
    }
}
