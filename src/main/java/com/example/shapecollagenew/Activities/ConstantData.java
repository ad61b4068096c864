/*
 * Holds one app-wide static flag, isShowCount, which starts true.
 */
package com.example.shapecollagenew.Activities;

public class ConstantData {

    public static boolean isShowCount = true;

}
