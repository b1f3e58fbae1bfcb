package com.demo.eagleipro;

// TEMPORARY SKELETON: replaced by its helper
public class ShowPassword extends android.app.Activity {
}
