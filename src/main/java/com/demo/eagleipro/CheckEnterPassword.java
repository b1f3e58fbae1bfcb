package com.demo.eagleipro;

// TEMPORARY SKELETON: replaced by its helper
public class CheckEnterPassword extends android.app.Activity {
}
