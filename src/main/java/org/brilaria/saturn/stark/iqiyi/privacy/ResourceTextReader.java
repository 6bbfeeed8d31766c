/*
 * Reads a text resource of this app by name. The name prefix and resource type passed to
 * getIdentifier, and the charset used for reading, all come from StringDecoder.decode. readRawText
 * and readRawResource follow the same steps: resolve an id, return null if it is 0, and otherwise
 * open the resource with openRawResource and read it all into one string.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class ResourceTextReader {

    public static String readRawText(Context context, String rawName) {
        // An id of 0 means no matching resource or a failed package lookup, and the caller gets
        // null.
        int id = getResourceId(context,  StringDecoder.decode(new byte[]{}, new byte[]{}) + rawName);

        if (id == 0) {
            return null;
        }

        InputStream inputStream = context.getResources().openRawResource(id);
        return readStream(inputStream);
    }

    /**
     * Every line gets a "\n" appended, so content "a\nb" without a trailing newline comes back as
     * "a\nb\n", and an empty stream gives "". null is returned only when the charset is not
     * supported.
     */
    private static String readStream(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        String line;
        try {
            inputStreamReader = new InputStreamReader(inputStream,  StringDecoder.decode(new byte[]{}, new byte[]{}));
            reader = new BufferedReader(inputStreamReader);
            StringBuilder text = new StringBuilder();
            // a failed read is logged and reading goes on
            while (true) {
                try {
                    while ((line = reader.readLine()) != null) {
                        text.append(line).append("\n");
                    }
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return text.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the readers on every path; errors during closing are only
            // logged.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    private static int getResourceId(Context context, String name) {
        PackageManager manager = context.getPackageManager();
        try {
            // Resources are fetched through PackageManager for this app's own package, so a
            // NameNotFoundException is logged and treated the same as a missing resource.
            Resources resources = manager.getResourcesForApplication(context.getPackageName());
            return resources.getIdentifier(name,  StringDecoder.decode(new byte[]{}, new byte[]{}), context
                    .getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static String readRawResource(Context context, String resourceName) {
        // Same lookup and read as readRawText.
        int id = getResourceId(context,  StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceName);

        if (id == 0) {
            return null;
        }

        InputStream inputStream = context.getResources().openRawResource(id);
        return readStream(inputStream);
    }

}
