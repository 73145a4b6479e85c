/*
 * Checks that SectionTrendUpdate.getTimeTrend formats the server timestamp with the default time
 * zone pinned. The zone is restored in finally so that later tests in the same JVM keep their own.
 */
package com.tallaro.th.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.ParseException
import java.util.TimeZone

class ProductModelTest {
    /** The trend section's "last update" text is the server's timestamp as day.month.year. */
    @Test
    fun theTrendUpdateTimeIsShownAsDayMonthYear() {
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
            // The last millisecond of a day keeps its date in this zone.
            assertEquals("25.12.2021", ProductModel.SectionTrendUpdate("2021-12-25T23:59:59.999").getTimeTrend())
            assertEquals("01.01.2022", ProductModel.SectionTrendUpdate("2022-01-01T00:00:00.000").getTimeTrend())
            // A null timestamp gives null rather than throwing.
            assertNull(ProductModel.SectionTrendUpdate(null).getTimeTrend())
            try {
                // A date in another shape must throw ParseException; reaching the next line fails
                // the test.
                ProductModel.SectionTrendUpdate("25/12/2021").getTimeTrend()
                throw AssertionError("a date in another pattern was accepted")
            } catch (expected: ParseException) {
            }
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
