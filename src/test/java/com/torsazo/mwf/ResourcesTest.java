package com.torsazo.mwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.DialogMaskBinding;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void holderConstantsEqualGeneratedIdsAndBindingsBind() {
        assertEquals(LayoutIds.dialog_mask, com.torsazo.mwf.magicfaces.cn.R.layout.dialog_mask);
        assertEquals(ViewIds.btn_ok, app.resources2.R.id.btn_ok);
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), com.torsazo.mwf.magicfaces.cn.R.style.AppTheme));
        DialogMaskBinding mask = DialogMaskBinding.inflate(inflater);
        assertNotNull(mask.tvReselectDevice);
    }
}
