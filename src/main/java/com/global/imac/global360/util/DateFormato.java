package com.global.imac.global360.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time formats of the services: dates as yyyy-MM-dd and times as HH:mm:ss, sent by the
 * server in UTC.
 */
public class DateFormato {

    private static final String FECHA = "yyyy-MM-dd";
    private static final String HORA = "HH:mm:ss";

    private static SimpleDateFormat format(String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format;
    }

    private static Date parseUTC(String fecha, String hora) throws ParseException {
        return format(FECHA + " " + HORA, TimeZone.getTimeZone("UTC")).parse(fecha + " " + hora);
    }

    /** The local date of a UTC date and time; the given fecha when they can't be read. */
    public static String convertidorFechaUTCToLocal(String fecha, String hora) {
        try {
            return format(FECHA, TimeZone.getDefault()).format(parseUTC(fecha, hora));
        } catch (ParseException | NullPointerException e) {
            return fecha;
        }
    }

    /** The local time of a UTC date and time; the given hora when they can't be read. */
    public static String convertidorUTCtoHora(String fecha, String hora) {
        try {
            return format(HORA, TimeZone.getDefault()).format(parseUTC(fecha, hora));
        } catch (ParseException | NullPointerException e) {
            return hora;
        }
    }

    /** A local date and time as a Date; null when they can't be read. */
    public static Date convertirStringDateCompleto(String fecha, String hora) {
        try {
            return format(FECHA + " " + HORA, TimeZone.getDefault()).parse(fecha + " " + hora);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String getDateCurrentYearMonthDay() {
        return format(FECHA, TimeZone.getDefault()).format(new Date());
    }

    public static String getTimeCurrentHoursMinutesSeconds() {
        return format(HORA, TimeZone.getDefault()).format(new Date());
    }

    public static String getTimeZoneID() {
        return TimeZone.getDefault().getID();
    }
}
