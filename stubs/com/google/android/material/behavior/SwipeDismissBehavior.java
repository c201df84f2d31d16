// Stand-in for Material's SwipeDismissBehavior: alpha start and end distances as fractions of width, swipe direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
    public int swipeDirection;
}
