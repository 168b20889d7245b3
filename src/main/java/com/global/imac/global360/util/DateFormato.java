package com.global.imac.global360.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Date and time formats of the services: dates as yyyy-MM-dd and times as HH:mm:ss, sent by the
 * server in UTC.
 */
public class DateFormato {

    private static final String FECHA = "yyyy-MM-dd";
    private static final String HORA = "HH:mm:ss";
    private static final Map<String, Date> ULTIMA_OPERACION = new HashMap<>();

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

    /** A 24-hour time (HH:mm:ss) as a 12-hour one (hh:mm AM/PM). */
    public static String formatHHMMSStoHHMMAMPM(String hora) throws ParseException {
        TimeZone timeZone = TimeZone.getDefault();
        return format("hh:mm a", timeZone).format(format(HORA, timeZone).parse(hora));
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

    /**
     * Whether a UTC date and time ("yyyy-MM-dd HH:mm:ss") is at most the given minutes old; false
     * when it can't be read.
     */
    public static boolean dentroTiempo(String fechaHora, int minutos) {
        try {
            Date fecha = format(FECHA + " " + HORA, TimeZone.getTimeZone("UTC")).parse(fechaHora);
            return new Date().getTime() - fecha.getTime() <= minutos * 60_000L;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /** The day of a date as the services write it (yyyy-MM-dd). */
    public static String convertirDateFormatoDia(Date fecha) {
        return format(FECHA, TimeZone.getDefault()).format(fecha);
    }

    /** Time gone by since a local date and time ("yyyy-MM-dd HH:mm:ss"), as HH:mm:ss; "" when it can't be read. */
    public static String getElapsedTimeToThisDate(String fechaHora) {
        try {
            long seconds = Math.max(0, (new Date().getTime() - format(FECHA + " " + HORA, TimeZone.getDefault()).parse(fechaHora).getTime()) / 1000);
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        } catch (ParseException | NullPointerException e) {
            return "";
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

    /**
     * Runs the operation when at least the given seconds have passed since it last ran under that
     * key (or it never did), and records the time; otherwise skips it.
     */
    public static void canDoTheOperation(String key, long seconds, Runnable operation) {
        Date ahora = new Date();
        synchronized (ULTIMA_OPERACION) {
            Date ultima = ULTIMA_OPERACION.get(key);
            if (ultima != null && ahora.getTime() - ultima.getTime() < seconds * 1000) {
                return;
            }
            ULTIMA_OPERACION.put(key, ahora);
        }
        operation.run();
    }
}
