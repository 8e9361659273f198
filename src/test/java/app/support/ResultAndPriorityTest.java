package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortalor.sdk.ik_sdk.adloader.PairSecondComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Triple;

import org.junit.Test;

/** The result-unwrapping rule of the suspend bodies and the ad units' show-priority order. */
public class ResultAndPriorityTest {
    @Test
    public void failedResultIsUnwrappedAndRethrown() {
        IllegalStateException error = new IllegalStateException("db");
        Object failure = ResultKt.createFailure(error);
        assertSame(error, ObjectUtils.exceptionOrNull(failure));
        assertNull(ObjectUtils.exceptionOrNull("value"));
        assertTrue(OutlinedHelpers.u("value").isEmpty());
        try {
            OutlinedHelpers.u(failure);
            fail();
        } catch (IllegalStateException e) {
            assertSame(error, e);
        }
    }

    @Test
    public void adUnitsSortByShowPriorityHighestFirstNullLast() {
        List<Triple<String, Integer, String>> units = new ArrayList<>(Arrays.asList(
                new Triple<>("admob", 1, "a"), new Triple<>("max", null, "b"), new Triple<>("pangle", 3, "c")));
        units.sort(new PairSecondComparator());
        assertEquals(Arrays.asList("c", "a", "b"), Arrays.asList(units.get(0).getThird(), units.get(1).getThird(), units.get(2).getThird()));
    }
}
