package com.demo.eagleipro;

// TEMPORARY SKELETON: replaced by its helper
public class StoreNumber extends android.app.Activity {
}
