/*
 * Static date helpers for an Android app. They convert between epoch milliseconds and formatted
 * strings, show date and time pickers that write into TextViews or report to a listener, and
 * compute start and stop bounds for named periods such as today, this week or last quarter. Every
 * formatter and Calendar is created per call, so nothing but the pattern constant is shared
 * between calls. Picker results pass through timeStringToLong and then timeLongToString to turn
 * unpadded "yyyy-M-d" text into "yyyy-MM-dd". chooseEndDate reads the text that chooseStartDate
 * wrote, so the start date has to be chosen first.
 */
package com.ixnonex.ganzhi.utils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixnonex.ganzhi.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hjq.toast.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtil {
	/**
	 * Unpadded template filled from DatePickerDialog callbacks: year Y, month index 2 and day 5
	 * give "Y-3-5", which is why that text is later parsed with "yyyy-M-d".
	 */
	private static final String formatDate = "%d-%d-%d";

	/**
	 * Only the day of month is changed, and only the date part is formatted, so the current time
	 * of day has no effect on the result.
	 */
	public static String getFirstDayOfCurrentMonth() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		return formatter.format(calendar.getTime());
	}

	/**
	 * Today's date in the device's default time zone, as "yyyy-MM-dd".
	 */
	public static String getCurrentDay() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		return formatter.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * Opens a system date picker preset to today and writes the chosen date into tvStartDate in
	 * padded "yyyy-MM-dd" form.
	 */
	public static void chooseStartDate(Context context, TextView tvStartDate, TextView tvEndDate) {
		Calendar mCalendar = Calendar.getInstance();
		int year = mCalendar.get(Calendar.YEAR);
		int month = mCalendar.get(Calendar.MONTH);
		int dayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH);
		new DatePickerDialog(context, (view, showYear, monthOfYear, dayOfMonth1) -> {
			// The picker's month is zero-based, hence the +1; the parse-and-format round trip pads
			// single digits, so "Y-3-5" is shown as "Y-03-05".
			tvStartDate.setText(timeLongToString(timeStringToLong(String.format(formatDate, showYear, (monthOfYear + 1), dayOfMonth1), "yyyy-M-d"), "yyyy-MM-dd"));
		}, year, month, dayOfMonth).show();
	}

	public static void chooseEndDate(Context context, TextView tvStartDate, TextView tvEndDate) {
		// No dialog opens until the start field holds text other than the R.string.text_select
		// placeholder; otherwise a toast asks for the start time first.
		if (TextUtils.isEmpty(tvStartDate.getText()) || context.getString(R.string.text_select).equals(tvStartDate.getText().toString())) {
			ToastUtils.show(context.getString(R.string.notice_select_start_time));
			return;
		}
		Calendar mCalendar = Calendar.getInstance();
		int year = mCalendar.get(Calendar.YEAR);
		int month = mCalendar.get(Calendar.MONTH);
		int dayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH);
		new DatePickerDialog(context, (view, showYear, monthOfYear, dayOfMonth1) -> {
			String currentDate = String.format(formatDate, showYear, (monthOfYear + 1), dayOfMonth1);
			// The picked end date is parsed with the unpadded pattern, while the start field holds
			// the padded text written by chooseStartDate.
			long endTime = timeStringToLong(currentDate, "yyyy-M-d");
			long startTime = timeStringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd");
			// compareDate(long, long) is true only when end is strictly earlier than start, so
			// that case shows a toast and leaves tvEndDate unchanged; an end equal to the start is
			// accepted.
			if (DateUtil.compareDate(startTime, endTime)) {
				ToastUtils.show("结束时间必须大于开始时间!");
			} else {
				// Parsing "Y-3-5" with "yyyy-MM-dd" still works because SimpleDateFormat ignores
				// the digit count of '-'-separated numeric fields when parsing; formatting then
				// pads the output.
				tvEndDate.setText(timeLongToString(timeStringToLong(currentDate, "yyyy-MM-dd"), "yyyy-MM-dd"));
			}
		}, year, month, dayOfMonth).show();
	}

	/**
	 * Full year-to-second picker shown as an embedded view rather than a dialog. It cannot be
	 * dismissed by tapping outside and sets no initial date or range; the chosen time goes to
	 * listener.
	 */
	public static void showTimePickerView(Context context, OnTimeSelectListener listener) {
		new TimePickerBuilder(context, listener)
				.setType(new boolean[]{true, true, true, true, true, true})
				.setCancelText(context.getString(R.string.common_dialog_cancel))
				.setSubmitText(context.getString(R.string.common_dialog_confirm))
				.setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
				.isCyclic(false)//是否循环滚动
				.setLabel("年", "月", "日", "时", "分", "秒")
				.isCenterLabel(false)//是否只显示中间的label
				.isDialog(false)//是否以对话框形式显示
				.setTextColorCenter(context.getResources().getColor(R.color.black, null))
				.build()
				.show();
	}

	/**
	 * Dialog picker whose initial selection and allowed range come from "yyyy-MM-dd" strings.
	 * stringToCalendar gives each of them the current wall-clock time of day, so the range bounds
	 * fall at today's HH:mm:ss on the start and end dates.
	 */
	public static void showTimePickerViewLimit(Context context, OnTimeSelectListener listener, String currentDate, String startTime, String endTime) {
		new TimePickerBuilder(context, listener)
				.setType(new boolean[]{true, true, true, true, true, true})
				.setCancelText(context.getString(R.string.common_dialog_cancel))
				.setSubmitText(context.getString(R.string.common_dialog_confirm))
				.setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
				.isCyclic(false)//是否循环滚动
				.setDate(stringToCalendar(currentDate)) // 如果不设置的话，默认是系统时间
				.setRangDate(stringToCalendar(startTime), stringToCalendar(endTime))
				.setLabel("年", "月", "日", "时", "分", "秒")
				.isCenterLabel(false)//是否只显示中间的label
				.isDialog(true)//是否以对话框形式显示
				.build()
				.show();
	}

	/**
	 * Both ends of the range and the initial selection are built from currentDate, so the
	 * selectable year, month and day are pinned to that one date.
	 */
	public static void showTimePickerView(Context context, OnTimeSelectListener listener, String currentDate) {
		new TimePickerBuilder(context, listener)
				.setType(new boolean[]{true, true, true, true, true, true})
				.setCancelText(context.getString(R.string.common_dialog_cancel))
				.setSubmitText(context.getString(R.string.common_dialog_confirm))
				.setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
				.isCyclic(false)//是否循环滚动
				.setDate(DateUtil.stringToCalendar(currentDate)) // 如果不设置的话，默认是系统时间
				.setRangDate(DateUtil.stringToCalendar(currentDate), DateUtil.stringToCalendar(currentDate))
				.setLabel("年", "月", "日", "时", "分", "秒")
				.isCenterLabel(false)//是否只显示中间的label
				.isDialog(true)//是否以对话框形式显示
				.build()
				.show();
	}

	/**
	 * Expects a date-only "yyyy-MM-dd" string and returns a Calendar on that date at the current
	 * time of day.
	 */
	public static Calendar stringToCalendar(String currentDate) {
		SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		// The current clock time is appended before parsing, so an input "D" is parsed as "D
		// 14:30:05" when called at 14:30:05.
		String currentTime = DateUtil.timeLongToString(System.currentTimeMillis(), "HH:mm:ss");
		Date date = null;
		try {
			// A parse failure only prints the stack trace; date stays null and nothing is rethrown
			// here.
			date = mFormat.parse(currentDate + " " + currentTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}

	/**
	 * 比较时间
	 *
	 * @param start  开始时间
	 * @param end    结束时间
	 * @param format 格式
	 * @return boolean
	 */
	public static boolean compareDate(String start, String end, String format) {
		// Returns true only when start is strictly before end under the given pattern; equal times
		// or text that fails to parse both give false.
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
		boolean isBefore = false;
		try {
			Date temp1 = sdf.parse(start);
			Date temp2 = sdf.parse(end);
			isBefore = temp1.before(temp2);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return isBefore;
	}

	public static boolean compareDate(String start, String end) {
		// Same comparison with a fixed full-timestamp pattern, so strings without an HH:mm:ss part
		// fail to parse and give false.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		boolean isBefore = false;
		try {
			Date temp1 = sdf.parse(start);
			Date temp2 = sdf.parse(end);
			isBefore = temp1.before(temp2);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return isBefore;

	}

	// 设置 当天的起始时间
	public static Map<String, String> setDayRange() {
		// Unlike the other range setters, this one returns a new map of formatted strings instead
		// of filling a caller's map with Date objects.
		Map<String, String> params = new HashMap<>();
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(Calendar.MILLISECOND, 0);
		rightNow.set(Calendar.SECOND, 0);
		rightNow.set(Calendar.MINUTE, 0);
		rightNow.set(Calendar.HOUR_OF_DAY, 0);
		params.put("startTime", dateToFormatDate(rightNow.getTime()));
		// Calendar is lenient, so hour 24 rolls over to the next midnight and second -1 steps back
		// one second, giving today 23:59:59.
		rightNow.set(Calendar.HOUR_OF_DAY, 24);
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", dateToFormatDate(rightNow.getTime()));
		return params;
	}

	// 设置 昨日的起始时间
	public static void setYesterdayRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(Calendar.MILLISECOND, 0);
		rightNow.set(Calendar.SECOND, 0);
		rightNow.set(Calendar.MINUTE, 0);
		// Hour -24 on today's midnight resolves to yesterday 00:00:00. The getTime call recomputes
		// the fields, so the setters below then act on yesterday's date, giving a stop of
		// 23:59:59.
		rightNow.set(Calendar.HOUR_OF_DAY, -24);
		params.put("startTime", rightNow.getTime());
		rightNow.set(Calendar.MILLISECOND, 0);
		rightNow.set(Calendar.SECOND, 59);
		rightNow.set(Calendar.MINUTE, 59);
		rightNow.set(Calendar.HOUR_OF_DAY, 23);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 明天的起始时间
	public static void setTomorrowRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(Calendar.MILLISECOND, 0);
		rightNow.set(Calendar.SECOND, 0);
		rightNow.set(Calendar.MINUTE, 0);
		// Hour 24 resolves to tomorrow 00:00:00, and the stop time is then set to 23:59:59 on that
		// same day.
		rightNow.set(Calendar.HOUR_OF_DAY, 24);
		params.put("startTime", rightNow.getTime());
		rightNow.set(Calendar.MILLISECOND, 0);
		rightNow.set(Calendar.SECOND, 59);
		rightNow.set(Calendar.MINUTE, 59);
		rightNow.set(Calendar.HOUR_OF_DAY, 23);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 近三天的起始时间
	public static void setThreeRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(Calendar.MILLISECOND, 0);
		rightNow.set(Calendar.SECOND, 0);
		rightNow.set(Calendar.MINUTE, 0);
		rightNow.set(Calendar.HOUR_OF_DAY, 24);
		// The stop is the next midnight itself, not 23:59:59 of today.
		params.put("stopTime", rightNow.getTime());
		// Applied to tomorrow's midnight, -72 hours lands on 00:00 two days before today, so the
		// range spans three calendar days including today.
		rightNow.set(Calendar.HOUR_OF_DAY, -72);
		params.put("startTime", rightNow.getTime());
	}

	// 设置 近7天的起始时间
	public static void setDaySevenRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		// Six-field set keeps today's date at 00:00:00; the following hour 24 then resolves to
		// tomorrow's midnight for the stop time.
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		rightNow.set(Calendar.HOUR_OF_DAY, 24);
		params.put("stopTime", rightNow.getTime());
		// Tomorrow's midnight minus 168 hours is 00:00 six days before today, covering seven
		// calendar days including today.
		rightNow.set(Calendar.HOUR_OF_DAY, -168);
		params.put("startTime", rightNow.getTime());
	}

	// 获取 近7天的起始日期
	public static String getWeekStartDate() {
		Calendar calendar = Calendar.getInstance(); // 获取当前日期时间
		calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
		calendar.set(Calendar.HOUR_OF_DAY, 24);
		// This set replaces the 24 before any recompute, so only -168 applies to today's midnight
		// and the result is the date seven days before today.
		calendar.set(Calendar.HOUR_OF_DAY, -168);
		return timeLongToString(calendar.getTimeInMillis(), "yyyy-MM-dd");
	}

	// 设置 近30天的起始时间
	public static void setDayTRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		rightNow.set(Calendar.HOUR_OF_DAY, 24);
		params.put("stopTime", rightNow.getTime());
		// Tomorrow's midnight minus 720 hours is 00:00 twenty-nine days before today, covering
		// thirty calendar days including today.
		rightNow.set(Calendar.HOUR_OF_DAY, -720);
		params.put("startTime", rightNow.getTime());
	}

	// 设置 本周的起始时间
	public static void setWeekRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		// Weeks run Monday to Sunday whatever the default locale's first day of week, so a Sunday
		// belongs to the week that began six days before.
		rightNow.setFirstDayOfWeek(Calendar.MONDAY);
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		// With Monday as first day, this resolves to the Monday of the current week at 00:00:00.
		rightNow.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		params.put("startTime", rightNow.getTime());
		// add recomputes first and then moves to the next Monday; second -1 then resolves to
		// Sunday 23:59:59.
		rightNow.add(Calendar.DAY_OF_WEEK, 7);
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", rightNow.getTime());

	}

	// 设置 上周的起始时间
	public static void setLastWeekRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		// Monday-first weeks are needed here for the same reason as in setWeekRange.
		rightNow.setFirstDayOfWeek(Calendar.MONDAY);
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		rightNow.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		// Moves from this week's Monday to the previous Monday 00:00:00.
		rightNow.add(Calendar.DAY_OF_WEEK, -7);
		params.put("startTime", rightNow.getTime());
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 23, 59, 59);
		// Time is first moved to 23:59:59 on that Monday, and then six days are added, so the stop
		// is the previous Sunday 23:59:59.
		rightNow.add(Calendar.DAY_OF_WEEK, 6);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 本月的起始时间
	public static void setMonthRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		// Start is day 1 of the current month at 00:00:00.
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMinimum(Calendar.DAY_OF_MONTH));
		params.put("startTime", rightNow.getTime());
		// Moving from day 1 to day 8 stays in the same month, since every month has at least 28
		// days; the next line then jumps to its last day.
		rightNow.add(Calendar.DAY_OF_WEEK, 7);
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMaximum(Calendar.DAY_OF_MONTH));
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 23, 59, 59);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 上一月的起始时间
	public static void setLastMonthRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		// add clamps an overflowing day, for example day 31 into a 30-day month, but the day is
		// reset to 1 on the next line anyway.
		rightNow.add(Calendar.MONTH, -1);
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMinimum(Calendar.DAY_OF_MONTH));
		params.put("startTime", rightNow.getTime());
		rightNow.add(Calendar.DAY_OF_WEEK, 7);
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMaximum(Calendar.DAY_OF_MONTH));
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 23, 59, 59);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 本季度的起始时间
	public static void setQuarterRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		// One-based month; for example 8 falls in the third branch, giving quarter start index 6.
		int currentMonth = rightNow.get(Calendar.MONTH) + 1;
		try {
			if (currentMonth <= 3) {
				rightNow.set(Calendar.MONTH, 0);
			} else if (currentMonth <= 6) {
				rightNow.set(Calendar.MONTH, 3);
			} else if (currentMonth <= 9) {
				rightNow.set(Calendar.MONTH, 6);
			} else if (currentMonth <= 12) {
				rightNow.set(Calendar.MONTH, 9);
			}
			// DATE is set before the next recompute, so a current day such as 31 never overflows
			// into the month after the quarter start.
			rightNow.set(Calendar.DATE, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.put("startTime", rightNow.getTime());
		rightNow.add(Calendar.MONTH, 3);
		// Adding three months reaches the next quarter's first day at 00:00; second -1 turns it
		// into the quarter's last second.
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", rightNow.getTime());

	}

	// 设置 上一季度的起始时间
	public static void setLastQuarterRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		int currentMonth = rightNow.get(Calendar.MONTH) + 1;
		try {
			if (currentMonth <= 3) {
				rightNow.set(Calendar.MONTH, 0);
			} else if (currentMonth <= 6) {
				rightNow.set(Calendar.MONTH, 3);
			} else if (currentMonth <= 9) {
				rightNow.set(Calendar.MONTH, 6);
			} else if (currentMonth <= 12) {
				rightNow.set(Calendar.MONTH, 9);
			}
			rightNow.set(Calendar.DATE, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Steps back one quarter from the current quarter start; in months 1 to 3 this moves from
		// index 0 to index 9 of the previous year.
		rightNow.add(Calendar.MONTH, -3);
		params.put("startTime", rightNow.getTime());
		rightNow.add(Calendar.MONTH, 3);
		// Adding the three months back and subtracting one second gives the last second before the
		// current quarter.
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 查询半年的起始时间
	public static void setHalfYearRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH), rightNow.get(Calendar.DATE), 0, 0, 0);
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMinimum(Calendar.DAY_OF_MONTH));
		// Start is day 1 of the month six months before the current one; for current month index 8
		// that is index 2.
		rightNow.add(Calendar.MONTH, -6);
		params.put("startTime", rightNow.getTime());
		rightNow.add(Calendar.MONTH, 6);
		// Adding six months back reaches day 1 of the current month, so the stop is the last
		// second of the previous month and the current month is excluded.
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 上半年
	public static void setUpHalfYearRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		// January has 31 days, so putting today's day of month into month index 0 cannot overflow
		// before the day is reset to 1.
		rightNow.set(rightNow.get(Calendar.YEAR), 0, rightNow.get(Calendar.DATE), 0, 0, 0);
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMinimum(Calendar.DAY_OF_MONTH));
		params.put("startTime", rightNow.getTime());
		rightNow.add(Calendar.MONTH, 6);
		// Six months after the first day of the year, minus one second, is the last second of
		// month index 5.
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 下半年
	public static void setNextHalfYearRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), 0, rightNow.get(Calendar.DATE), 0, 0, 0);
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMinimum(Calendar.DAY_OF_MONTH));
		// Start is day 1 of month index 6; six more months minus one second give the last second
		// of the year.
		rightNow.add(Calendar.MONTH, 6);
		params.put("startTime", rightNow.getTime());
		rightNow.add(Calendar.MONTH, 6);
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 一年的起始时间
	public static void setYearRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), 0, rightNow.get(Calendar.DATE), 0, 0, 0);
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMinimum(Calendar.DAY_OF_MONTH));
		params.put("startTime", rightNow.getTime());
		rightNow.add(Calendar.YEAR, 1);
		// One year after the first day of this year, minus one second, is the last second of the
		// current year.
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", rightNow.getTime());
	}

	// 设置 去年的起始时间
	public static void setLastYearRange(Map<Object, Object> params) {
		Calendar rightNow = Calendar.getInstance(); // 获取当前日期时间
		rightNow.set(rightNow.get(Calendar.YEAR), 0, rightNow.get(Calendar.DATE), 0, 0, 0);
		rightNow.set(Calendar.DAY_OF_MONTH, rightNow.getActualMinimum(Calendar.DAY_OF_MONTH));
		// Start is the first day of the previous year; adding the year back and subtracting one
		// second gives that year's last second.
		rightNow.add(Calendar.YEAR, -1);
		params.put("startTime", rightNow.getTime());
		rightNow.add(Calendar.YEAR, 1);
		rightNow.set(Calendar.SECOND, -1);
		params.put("stopTime", rightNow.getTime());
	}

	public static String dateToFormatDate(Date date) {
		String value;
		// Any exception during formatting is caught and turned into an empty string instead of
		// being thrown.
		try {
			SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			value = myFmt.format(date);
		} catch (Exception e) {
			value = "";
			e.printStackTrace();
		}
		return value;
	}

	public static String formatSecondText(int millisecond) {
		// Integer division drops the sub-second part: 7500 gives 7, shown as "07". Values of 10 or
		// more are not padded and never wrap at 60, so 65000 gives "65".
		int second = millisecond / 1000;
		if (second < 10) {
			return "0" + second;
		}
		return second + "";
	}

	/**
	 * @param timeMillis long类型 时间
	 * @return 时间字符串
	 */
	@SuppressLint("SimpleDateFormat")
	public static String timeLongToString(long timeMillis) {
		// Full timestamp in the device's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		return sdf.format(new Date(timeMillis));
	}

	/**
	 * @param timeMillis long类型 时间
	 * @param format     时间格式
	 * @return 时间字符串
	 */
	@SuppressLint("SimpleDateFormat")
	public static String timeLongToString(long timeMillis, String format) {
		// The caller supplies the pattern; only the locale is fixed.
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
		return sdf.format(new Date(timeMillis));
	}

	/**
	 * @param timeString 时间字符串
	 * @return 字符串转成时间
	 */
	@SuppressLint("SimpleDateFormat")
	public static long timeStringToLong(String timeString) {
		long time;
		// Text that fails to parse returns 0, which is the epoch itself, so callers cannot tell a
		// failure from that instant.
		try {
			@SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			Date d = sdf.parse(timeString);
			time = d.getTime();
		} catch (ParseException e) {
			time = 0;
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * @param timeString 时间字符串
	 * @param format     时间格式
	 * @return 字符串转成时间
	 */
	@SuppressLint("SimpleDateFormat")
	public static long timeStringToLong(String timeString, String format) {
		long time;
		try {
			// Same fallback to 0 on parse failure, using the caller's pattern.
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
			Date d = sdf.parse(timeString);
			time = d.getTime();
		} catch (ParseException e) {
			time = 0;
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * @param start yyyy-MM-dd
	 * @param end   yyyy-MM-dd
	 * @return 比较两时间
	 */
	@SuppressLint("SimpleDateFormat")
	public static boolean compareDates(String start, String end) {
		// Compares by date only. Text after the date, such as a time part, is left unread by
		// parse, and equal or unparseable dates give false.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		boolean isBefore = false;
		try {
			Date temp1 = sdf.parse(start);
			Date temp2 = sdf.parse(end);
			isBefore = temp1.before(temp2);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return isBefore;

	}

	/**
	 * @param time 毫秒
	 * @return 计算多少天时分秒
	 */
	public static String timeToDay(long time) {
		// The int constant 86,400,000 fits in int and is widened to long here. For example,
		// 90061000 gives 1 day, a 3661000 remainder gives 1 hour, then 1 minute and 1 second;
		// sub-second milliseconds are dropped.
		long day = time / (1000 * 24 * 60 * 60);
		long dTime = time % (1000 * 24 * 60 * 60);
		long hour = dTime / (1000 * 60 * 60);
		long hTime = dTime % (1000 * 60 * 60);
		long minute = hTime / (1000 * 60);
		long mTime = hTime % (1000 * 60);
		long second = mTime / 1000;
		return day + "天" + hour + "时" + minute + "分" + second + "秒";
	}

	/**
	 * @param start 开始时间
	 * @param end   结束时间
	 * @return 比较时间先后
	 */
	public static boolean compareDate(long start, long end) {
		// The sense is the reverse of the String overloads: this is true when end is strictly
		// earlier than start, and false for equal values.
		return end < start;
	}
}
