// Stand-in for an AppCompat widget callback interface that TypedDelegate implements.
package androidx.appcompat.widget;

public interface o2_2 {
}
