package com.google.android.gms.internal;

// A round over a shared zzca state; zzci, zzcm and zzcn implement it.
interface zzcc {
    /**
     * Callers here pass empty arrays; rounds change the zzca their constructor received.
     */
    void zza(byte[] input, byte[] output);
}
