package com.demo.eagleipro;

// TEMPORARY SKELETON: replaced by its helper
public class ReShowPassword extends android.app.Activity {
}
