/*
 * Checks four helpers on Constants with fixed inputs and exact expected strings or drawable ids.
 * currencyFormat is called on the class, while the date, time, email and card helpers are called
 * on an instance. Date and time depend on the JVM default time zone, so that test pins the zone
 * and puts the old one back afterwards.
 */
package com.tallaro.th.utility

import com.tallaro.th.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ConstantsTest {
    /**
     * JUnit builds a fresh test object for each test method, so each test gets its own Constants
     * instance.
     */
    private val constants = Constants()

    @Test
    fun currencyFormatGroupsThousandsAndKeepsAtMostTwoDecimals() {
        // Whole amounts print with no decimal part, so 1290.0 gives "1,290" rather than
        // "1,290.00".
        assertEquals("1,290", Constants.currencyFormat(1290.0))
        // Trailing zeros are dropped, so 99.5 gives "99.5" and not "99.50".
        assertEquals("99.5", Constants.currencyFormat(99.5))
        // A third decimal is rounded away, so 1234.567 gives 1,234.57.
        assertEquals("1,234.57", Constants.currencyFormat(1234.567))
        assertEquals("0.01", Constants.currencyFormat(0.005))
        assertEquals("1,000,000", Constants.currencyFormat(1_000_000.0))
        assertEquals("-15.25", Constants.currencyFormat(-15.25))
        // A null amount still gives a string, "0", rather than failing.
        assertEquals("0", Constants.currencyFormat(null))
    }

    @Test
    fun epochMillisecondsBecomeDayMonthYearAndTwentyFourHourTimeInTheDeviceZone() {
        // The conversions read the default zone, so changing it affects every later test in the
        // same JVM unless it is restored.
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
            // Epoch 0 is midnight UTC, which is 07:00 on 1 January 1970 at UTC+7.
            assertEquals("01/01/1970", constants.convertLongToDate(0L))
            assertEquals("07:00", constants.convertLongToTime(0L))
            // 2021-12-25 17:00 UTC is midnight of the 26th in Bangkok (UTC+7).
            assertEquals("25/12/2021", constants.convertLongToDate(1640451599000L))
            // 1640451599000 is 1000 ms before Bangkok midnight, that is 23:59:59. Only hours and
            // minutes are printed, so the seconds are cut off and it reads "23:59".
            assertEquals("23:59", constants.convertLongToTime(1640451599000L))
            assertEquals("26/12/2021", constants.convertLongToDate(1640451600000L))
            assertEquals("00:00", constants.convertLongToTime(1640451600000L))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun anEmailNeedsALocalPartAnAtAndADottedDomain() {
        // A dot and a plus in the local part are accepted, as is a domain with several dots.
        assertTrue(constants.isValidEmail("somchai.k+shop@mail.co.th"))
        assertFalse(constants.isValidEmail(""))
        assertFalse(constants.isValidEmail("somchai.mail.co.th"))
        assertFalse(constants.isValidEmail("somchai@mail"))
        assertFalse(constants.isValidEmail("@mail.co.th"))
        // A leading space makes the address invalid, so the input is checked as given and not
        // trimmed.
        assertFalse(constants.isValidEmail(" somchai@mail.co.th"))
    }

    @Test
    fun theCardImageComesFromTheLeadingDigitsEvenOfAMaskedNumber() {
        // Only the leading digits decide the brand, so a number masked with X after the first six
        // digits still maps to the same image.
        assertEquals(R.drawable.ic_card_visa, constants.getImageCardType("4111111111111111"))
        assertEquals(R.drawable.ic_card_visa, constants.getImageCardType("411111XXXXXX1234"))
        assertEquals(R.drawable.ic_card_mastercard, constants.getImageCardType("5500000000000004"))
        // Numbers starting 2221 through 2720 count as Mastercard. The next case, 2721, falls just
        // outside and gets the placeholder image.
        assertEquals(R.drawable.ic_card_mastercard, constants.getImageCardType("2221000000000009"))
        assertEquals(R.drawable.ic_card_mastercard, constants.getImageCardType("2720990000000007"))
        assertEquals(R.drawable.ic_no_image_light_gray, constants.getImageCardType("2721000000000004"))
        assertEquals(R.drawable.ic_card_amex, constants.getImageCardType("340000000000009"))
        // Unlike the email check, a leading space does not stop the brand from being recognised.
        assertEquals(R.drawable.ic_card_amex, constants.getImageCardType(" 371449635398431"))
        assertEquals(R.drawable.ic_card_jcb, constants.getImageCardType("3530111333300000"))
        // A prefix outside the handled ranges, and an empty string, both give the light-gray
        // placeholder rather than null.
        assertEquals(R.drawable.ic_no_image_light_gray, constants.getImageCardType("6011111111111117"))
        assertEquals(R.drawable.ic_no_image_light_gray, constants.getImageCardType(""))
    }
}
