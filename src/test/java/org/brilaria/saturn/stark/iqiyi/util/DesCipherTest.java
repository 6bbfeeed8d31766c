/*
 * Checks that DesCipher.decrypt reverses encrypt for JSON containing non-ASCII text, and that
 * decrypting a string that is not its cipher text throws.
 */
package org.brilaria.saturn.stark.iqiyi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesCipherTest {

    @Test
    public void roundTrip_givesTheTextBack_andAnUnreadableReplyThrows() throws Exception {
        String text = "{\"code\":200,\"data\":\"广告 配置\"}";
        String sealed = DesCipher.encrypt(text);
        // The sealed form must differ from the input, so encrypt cannot pass text through
        // unchanged.
        assertNotEquals(text, sealed);
        assertEquals(text, DesCipher.decrypt(sealed));
        try {
            // a reply that is not the server's cipher text: the loaders retry on this
            DesCipher.decrypt("bm90IGEgY2lwaGVy");
            fail();
        } catch (Exception expected) {
        }
    }
}
