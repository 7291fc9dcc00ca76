/*
 * Pins down MD5Utils. The string form gives a lowercase hex digest, and the salted form digests
 * the text with the salt appended. The counted form digests again that many extra times. Both file
 * readers agree with the string digest, and empty input or a missing file gives an empty string
 * instead of an error.
 */
package com.tortanor.throwingandbuilding;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MD5UtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void knownDigest() {
        // The standard MD5 test value for "abc", as 32 lowercase hex digits with no separators.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.md5("abc"));
    }

    @Test
    public void saltedAndRepeatedFormsBuildOnTheSimpleOne() {
        assertEquals(MD5Utils.md5("abcsalt"), MD5Utils.md5("abc", "salt"));
        // md5(s, 2) equals three digests in a row: the first one, then two repeats on the hex
        // text.
        assertEquals(MD5Utils.md5(MD5Utils.md5(MD5Utils.md5("abc"))), MD5Utils.md5("abc", 2));
    }

    @Test
    public void fileDigestsAgreeWithTheStringOne() throws Exception {
        // Longer than the 8 KB read buffer, so md5(File) reads it in several parts.
        String content = "0123456789".repeat(1000);
        File file = folder.newFile();
        Files.writeString(file.toPath(), content);
        assertEquals(MD5Utils.md5(content), MD5Utils.md5(file));
        assertEquals(MD5Utils.md5(content), MD5Utils.md5Nio(file));
    }

    @Test
    public void emptyInputAndMissingFileGiveEmpty() {
        assertEquals("", MD5Utils.md5(""));
        // A null string with a count also gives the empty string rather than throwing.
        assertEquals("", MD5Utils.md5(null, 2));
        assertEquals("", MD5Utils.md5("", "salt"));
        File missing = new File(folder.getRoot(), "missing");
        assertEquals("", MD5Utils.md5(missing));
        assertEquals("", MD5Utils.md5Nio(missing));
    }
}
