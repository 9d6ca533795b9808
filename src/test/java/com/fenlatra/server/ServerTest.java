/*
 * Tests ChecksumUtil on an empty file, on a file holding "abc" through both the File and the path
 * overloads, and on a missing file. It then tests Style lookups before and after a style folder
 * exists, all inside a JUnit temporary folder.
 */
package com.fenlatra.server;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void checksumsFileOrGivesNull() throws Exception {
        File file = tmp.newFile();
        assertEquals("1B2M2Y8AsgTpgAmY7PhCfg==", ChecksumUtil.getChecksum(file));
        Files.write(file.toPath(), "abc".getBytes());
        assertEquals("kAFQmDzST7DWlj99KOF_cg==", ChecksumUtil.getChecksum(file.getPath()));
        assertNull(ChecksumUtil.getChecksum(new File(tmp.getRoot(), "missing")));
    }

    @Test
    public void fetchesEachKindOfStyle() throws Exception {
        // The property is never cleared, so it stays set for any later code in the same JVM.
        System.setProperty("wallpapers", tmp.getRoot().getPath());
        assertNull(Style.getStyle(25));
        assertTrue(Style.getLWA(25).isEmpty());
        for (String kind : new String[] {"live", "style", "video", "lwa"}) {
            // newFolder("25", kind) builds the nested path 25/kind, and each kind gets one empty
            // file "a". Every getter should therefore map a to the empty-file checksum asserted in
            // the first test.
            new File(tmp.newFolder("25", kind), "a").createNewFile();
        }
        String sums = "{a=1B2M2Y8AsgTpgAmY7PhCfg==}";
        assertEquals(sums, Style.getLiveWallpapers(25).toString());
        assertEquals(sums, Style.getStyleWallpapers(25).toString());
        assertEquals(sums, Style.getVideoWallpapers(25).toString());
        assertEquals(sums, Style.getLWA(25).toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.out is replaced and not restored, so everything printed afterwards is captured in
        // out.
        System.setOut(new PrintStream(out));
        com.fenlatra.server.Test.main(null);
        assertEquals("-", out.toString().trim());
    }
}
