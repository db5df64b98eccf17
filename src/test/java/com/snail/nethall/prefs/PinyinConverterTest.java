/*
 * Checks PinyinConverter with the application context. Chinese characters become lower-case pinyin
 * syllables separated by spaces, Latin letters are only lowered, and getPinyinForChar gives one
 * character's syllable.
 */
package com.snail.nethall.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinyinConverterTest {

    @Test
    public void nameBecomesSpacedPinyinWithLatinLettersLowered() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("zhang san", PinyinConverter.convertToPinyin(app, "张三"));
        assertEquals("ali", PinyinConverter.convertToPinyin(app, "Ali"));
        assertEquals("wang", PinyinConverter.getPinyinForChar(app, '王'));
    }
}
