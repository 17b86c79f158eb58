/*
 * Checks that an online value is fetched once and kept, that onDestroy clears the kept values, and
 * that setKey replaces its suffix rather than appending to it.
 */
package com.a.a.h.g.tool;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lordavel.akekeke.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UmengNameTest extends AppTestBase {

	@Test
	public void onlineValueIsFetchedOnceAndKeptAndAnEmptyOneIsAskedAgain() {
		Context c = context();
		assertEquals("", UmengName.weizhi.getUmengValue(c));
		assertEquals("1", UmengNameE.skip.getUmengValue(c));
		online("weizhi", "top");
		online("skip", "0");
		assertEquals("top", UmengName.weizhi.getUmengValue(c));
		assertEquals("0", UmengNameE.skip.getUmengValue(c));
		online("weizhi", "bottom");
		assertEquals("top", UmengName.weizhi.getUmengValue(c));
		// After onDestroy the next read fetches again and picks up bottom.
		UmengName.onDestroy();
		assertEquals("bottom", UmengName.weizhi.getUmengValue(c));

		UmengNameE.close_channel.setKey("a");
		UmengNameE.close_channel.setKey("b");
		// The second setKey replaces the first suffix on the close base.
		assertEquals("close_b", UmengNameE.close_channel.getKey());
	}
}
