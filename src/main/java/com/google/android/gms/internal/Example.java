package com.google.android.gms.internal;

import java.lang.reflect.Field;

// Runs the rounds on one zzca state: "name=hex" sets a word, a bare zzci, zzcm or zzcn runs that round;
// then every word is printed as name=hex.
public final class Example {
    public static void main(String[] args) throws IllegalAccessException {
        zzca state = new zzca();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            // The whole argument is matched, so "zzci=ff" sets the word zzci instead of running
            // the round.
            zzcc round = switch (arg) {
                case "zzci" -> new zzci(state);
                case "zzcm" -> new zzcm(state);
                case "zzcn" -> new zzcn(state);
                default -> null;
            };
            try {
                if (round != null) {
                    round.zza(new byte[0], new byte[0]);
                } else if (eq < 0) {
                    throw new NoSuchFieldException(arg);
                } else {
                    // Hex is read unsigned, so ffffffffffffffff stores -1; bad hex throws an
                    // uncaught NumberFormatException.
                    zzca.class.getDeclaredField(arg.substring(0, eq)).setLong(state, Long.parseUnsignedLong(arg.substring(eq + 1), 16));
                }
            } catch (NoSuchFieldException e) {
                System.err.println("neither a field nor a round: " + arg);
                System.exit(1);
            }
        }
        for (Field field : zzca.class.getDeclaredFields()) {
            // Unpadded unsigned hex, the form the name=hex arguments read back.
            System.out.println(field.getName() + "=" + Long.toHexString(field.getLong(state)));
        }
    }
}
