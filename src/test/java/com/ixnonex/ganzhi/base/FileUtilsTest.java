package com.ixnonex.ganzhi.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnonex.ganzhi.utils.FilePath;
import com.ixnonex.ganzhi.utils.FileUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void createsFilePathFoldersAndDeletesThemRecursively() throws Exception {
        FileUtils.createFiles();
        File picture = new File(FilePath.UploadPicPath, "a.jpg");
        assertTrue(picture.createNewFile());
        assertTrue(FileUtils.isFileExist(picture.getPath()));

        assertTrue(FileUtils.deleteFile(new File(FilePath.RootPath)));
        assertFalse(new File(FilePath.RootPath).exists());
        assertFalse(FileUtils.deleteFile((String) null));
    }
}
