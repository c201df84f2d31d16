// Stand-in for Material's SwipeDismissBehavior: alpha start (g) and end (h) distances as fractions of width, swipe direction (e).
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float g;
    public float h;
    public int e;
}
