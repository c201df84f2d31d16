// Stand-in for the Play services ads internal type xg1, a source a StatusHolder can be built from.
package com.google.android.gms.internal.ads;

public final class xg1 {
}
