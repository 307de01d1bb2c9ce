/*
 * Checks the three rounds by filling every zzca word with seeded random longs, running a round in
 * place with empty byte arrays, and comparing the end state against formulas or against per-bit
 * runs. Words are read and written by reflection, so the tests assume every declared zzca field is
 * a long.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class RoundsTest {
    private static final Field[] WORDS = zzca.class.getDeclaredFields();
    private static final List<Function<zzca, zzcc>> ROUNDS = Arrays.asList(zzci::new, zzcm::new, zzcn::new);

    /**
     * The same seed gives the same words, so two calls yield identical copies.
     */
    private static zzca mixed(long seed) throws IllegalAccessException {
        zzca state = new zzca();
        Random random = new Random(seed);
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    /**
     * Mutates the passed state in place and returns that same object.
     */
    private static zzca run(Function<zzca, zzcc> round, zzca state) {
        round.apply(state).zza(new byte[0], new byte[0]);
        return state;
    }

    @Test
    public void zzciEndsWithItsLastWords() throws Exception {
        zzca s = run(zzci::new, mixed(1));
        // Recomputed from end-state words, so this holds only while the round leaves these
        // operands unchanged after writing zzaw.
        assertEquals(s.zzan & s.zzaf, s.zzaw);
        assertEquals((s.zzc | s.zzdk) ^ s.zzct, s.zzbp);
    }

    @Test
    public void zzcmEndsWithItsLastWord() throws Exception {
        zzca s = run(zzcm::new, mixed(2));
        assertEquals(s.zzs ^ (s.zzby | (s.zzez ^ (s.zzy & ~s.zzci))), s.zzcd);
    }

    @Test
    public void zzcnEndsWithItsLastWord() throws Exception {
        zzca s = run(zzcn::new, mixed(3));
        assertEquals((s.zzaa & ~s.zzfz) ^ s.zze, s.zzfv);
    }

    // Only bitwise operations: each bit position of a mixed state comes out as a state of that position's bits alone does.
    @Test
    public void eachBitPositionIsMixedOnItsOwn() throws Exception {
        for (Function<zzca, zzcc> round : ROUNDS) {
            String name = round.apply(new zzca()).getClass().getSimpleName();
            // Kept as an untouched copy, because run changes its argument in place.
            zzca before = mixed(4);
            zzca after = run(round, mixed(4));
            for (int bit = 0; bit < 64; bit++) {
                zzca slice = new zzca();
                for (Field word : WORDS) {
                    // Spreads one bit across the whole word: a set bit gives -1 (all ones), a
                    // clear bit gives 0.
                    word.setLong(slice, -(word.getLong(before) >>> bit & 1));
                }
                run(round, slice);
                for (Field word : WORDS) {
                    assertEquals(name + " " + word.getName() + " bit " + bit,
                            -(word.getLong(after) >>> bit & 1), word.getLong(slice));
                }
            }
        }
    }
}
