/*
 * Serializable holder pairing a numeric menu item ID with its display text. Values pass through
 * the plain getters and setters unchanged, with no checks.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

public class MenuBean implements Serializable{

    private int FInt_MenuItemID;
    private String FStr_MenuItem;

    public int getFInt_MenuItemID() {
        return FInt_MenuItemID;
    }

    public void setFInt_MenuItemID(int FInt_MenuItemID) {
        this.FInt_MenuItemID = FInt_MenuItemID;
    }

    public String getFStr_MenuItem() {
        return FStr_MenuItem;
    }

    public void setFStr_MenuItem(String FStr_MenuItem) {
        this.FStr_MenuItem = FStr_MenuItem;
    }
}
