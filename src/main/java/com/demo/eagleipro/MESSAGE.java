/*
 * Keeps one fixed text prefix per host setting and language; the caller appends a value to build
 * the SMS command. Every member is static. The constants need nothing, but the exit-delay group is
 * read from string resources and so needs a Context. Coverage differs by group: password, both
 * phone numbers, entry delay and the nine zone names have 12 languages, while exit delay, volume
 * and ringing time have all 22. Only the ringing-time and RFID-name texts carry \r\n line breaks,
 * and those breaks shape how several values share one message.
 */
package com.demo.eagleipro;

import android.content.Context;

/**
 * SMS command texts that the alarm host understands, one per command and host language (suffix
 * zh, en, ru, fr, de, nl, it, es, pt Brazilian, pt_pt European, th, gr, da, sw, no, fi, pl, sk,
 * bg, hu, cs, fa). Each text ends where the caller appends the value.
 */
public class MESSAGE {

	// Host password: "Password:" + 1234
	public static final String CPassWordSMS_zh = "密码:";
	/**
	 * Identical to the it text below. Each language still keeps its own constant even where the
	 * words match, so every suffix in this group has a constant of its own.
	 */
	public static final String CPassWordSMS_en = "Password:";
	public static final String CPassWordSMS_ru = "Пароль:";
	/**
	 * fr keeps the spaces of "Mot de passe", so this prefix is 13 characters and the appended
	 * value starts at the 14th.
	 */
	public static final String CPassWordSMS_fr = "Mot de passe:";
	public static final String CPassWordSMS_de = "Passwort:";
	public static final String CPassWordSMS_nl = "Wachtwoord:";
	public static final String CPassWordSMS_it = "Password:";
	public static final String CPassWordSMS_es = "Contraseña:";
	/**
	 * Brazilian and European Portuguese differ here (Senha vs Palavra-passe), so pt and pt_pt are
	 * not interchangeable for the password.
	 */
	public static final String CPassWordSMS_pt = "Senha:";
	/**
	 * The Thai, Chinese, Russian, Greek, Bulgarian and Persian prefixes use letters outside the
	 * GSM 7-bit alphabet, so an SMS holding them is sent as UCS-2, where one part carries at most
	 * 70 characters rather than 160.
	 */
	public static final String CPassWordSMS_th = "รหัสผ่าน:";
	public static final String CPassWordSMS_pt_pt = "Palavra-passe:";
	/**
	 * The colon ends every prefix and nothing is added after it, so "Κωδικός:" + "1234" gives
	 * "Κωδικός:1234" with no space.
	 */
	public static final String CPassWordSMS_gr = "Κωδικός:";

	// RFID phone number: "RFID phone:" + number
	public static final String CRFIDCardPhoneSMS_zh = "RFID电话:";
	public static final String CRFIDCardPhoneSMS_en = "RFID phone:";
	public static final String CRFIDCardPhoneSMS_ru = "Телефон RFID:";
	public static final String CRFIDCardPhoneSMS_fr = "Téléphone RFID:";
	public static final String CRFIDCardPhoneSMS_de = "RFID-Telefon:";
	public static final String CRFIDCardPhoneSMS_nl = "RFID-telefoon:";
	public static final String CRFIDCardPhoneSMS_it = "Telefono RFID:";
	public static final String CRFIDCardPhoneSMS_es = "Teléfono RFID:";
	public static final String CRFIDCardPhoneSMS_pt = "Telefone RFID:";
	public static final String CRFIDCardPhoneSMS_th = "โทรศัพท์ RFID:";
	/**
	 * pt and pt_pt hold the same text here, as they also do for the one-key phone, entry delay,
	 * volume, ringing time and zone names; only the password and RFID-name texts differ.
	 */
	public static final String CRFIDCardPhoneSMS_pt_pt = "Telefone RFID:";
	public static final String CRFIDCardPhoneSMS_gr = "Τηλέφωνο RFID:";

	// One-key phone number: "One-key phone:" + number
	public static final String COneKeyOpenPhoneSMS_zh = "一键电话:";
	public static final String COneKeyOpenPhoneSMS_en = "One-key phone:";
	/**
	 * This prefix is 23 characters, as is the Greek one, so with a number it still fits one
	 * 70-character UCS-2 part unless the number exceeds 47 characters.
	 */
	public static final String COneKeyOpenPhoneSMS_ru = "Телефон в одно касание:";
	public static final String COneKeyOpenPhoneSMS_fr = "Téléphone une touche:";
	public static final String COneKeyOpenPhoneSMS_de = "Ein-Tasten-Telefon:";
	public static final String COneKeyOpenPhoneSMS_nl = "Eén-toets-telefoon:";
	/**
	 * Its name starts with a lower-case c, unlike the other eleven in this group; code reaching it
	 * by name must use that spelling.
	 */
	public static final String cOneKeyOpenPhoneSMS_it = "Telefono un tasto:";
	public static final String COneKeyOpenPhoneSMS_es = "Teléfono de una tecla:";
	public static final String COneKeyOpenPhoneSMS_pt = "Telefone de uma tecla:";
	public static final String COneKeyOpenPhoneSMS_th = "โทรศัพท์ปุ่มเดียว:";
	public static final String COneKeyOpenPhoneSMS_pt_pt = "Telefone de uma tecla:";
	public static final String COneKeyOpenPhoneSMS_gr = "Τηλέφωνο ενός πλήκτρου:";

	// Entry delay in seconds: "Entry delay:" + 30
	public static final String CDelayTimeSMS_zh = "进入延时:";
	/**
	 * Entry delay has constants only for the first 12 languages; the exit-delay group below adds
	 * ten more.
	 */
	public static final String CDelayTimeSMS_en = "Entry delay:";
	public static final String CDelayTimeSMS_ru = "Задержка на вход:";
	public static final String CDelayTimeSMS_fr = "Délai d'entrée:";
	public static final String CDelayTimeSMS_de = "Eingangsverzögerung:";
	/**
	 * Worked: CDelayTimeSMS_nl + "30" gives "Inloopvertraging:30", counted in seconds, while
	 * ringing time below is counted in minutes.
	 */
	public static final String CDelayTimeSMS_nl = "Inloopvertraging:";
	public static final String CDelayTimeSMS_it = "Ritardo di ingresso:";
	public static final String CDelayTimeSMS_es = "Retardo de entrada:";
	/**
	 * Worked: CDelayTimeSMS_pt + "45" gives "Atraso de entrada:45", the same text as pt_pt.
	 */
	public static final String CDelayTimeSMS_pt = "Atraso de entrada:";
	public static final String CDelayTimeSMS_th = "หน่วงเวลาเข้า:";
	public static final String CDelayTimeSMS_pt_pt = "Atraso de entrada:";
	public static final String CDelayTimeSMS_gr = "Καθυστέρηση εισόδου:";

	// Exit delay in seconds: "Exit delay:" + 30 (texts in strings.xml, independent_delay_xx)
	public static String IndependentDelay_zh(Context context) { return context.getString(R.string.independent_delay_zh); }
	public static String IndependentDelay_en(Context context) { return context.getString(R.string.independent_delay_en); }
	public static String IndependentDelay_ru(Context context) { return context.getString(R.string.independent_delay_ru); }
	public static String IndependentDelay_fr(Context context) { return context.getString(R.string.independent_delay_fr); }
	public static String IndependentDelay_de(Context context) { return context.getString(R.string.independent_delay_de); }
	public static String IndependentDelay_nl(Context context) { return context.getString(R.string.independent_delay_nl); }
	public static String IndependentDelay_it(Context context) { return context.getString(R.string.independent_delay_it); }
	public static String IndependentDelay_es(Context context) { return context.getString(R.string.independent_delay_es); }
	public static String IndependentDelay_pt(Context context) { return context.getString(R.string.independent_delay_pt); }
	public static String IndependentDelay_th(Context context) { return context.getString(R.string.independent_delay_th); }
	public static String IndependentDelay_pt_pt(Context context) { return context.getString(R.string.independent_delay_pt_pt); }
	public static String IndependentDelay_gr(Context context) { return context.getString(R.string.independent_delay_gr); }
	/**
	 * From da on, these languages exist only in the exit-delay, volume and ringing-time groups;
	 * there are no password, phone, entry-delay, zone or RFID-name prefixes for them.
	 */
	public static String IndependentDelay_da(Context context) { return context.getString(R.string.independent_delay_da); }
	public static String IndependentDelay_sw(Context context) { return context.getString(R.string.independent_delay_sw); }
	public static String IndependentDelay_no(Context context) { return context.getString(R.string.independent_delay_no); }
	public static String IndependentDelay_fi(Context context) { return context.getString(R.string.independent_delay_fi); }
	public static String IndependentDelay_pl(Context context) { return context.getString(R.string.independent_delay_pl); }
	public static String IndependentDelay_sk(Context context) { return context.getString(R.string.independent_delay_sk); }
	public static String IndependentDelay_bg(Context context) { return context.getString(R.string.independent_delay_bg); }
	public static String IndependentDelay_hu(Context context) { return context.getString(R.string.independent_delay_hu); }
	public static String IndependentDelay_cs(Context context) { return context.getString(R.string.independent_delay_cs); }
	public static String IndependentDelay_fa(Context context) { return context.getString(R.string.independent_delay_fa); }

	// Alarm volume, 0 mute, 1 low, 2 high: "Alarm volume:" + 2
	public static final String CAlarmVolSMS_zh = "报警音量:";
	/**
	 * One digit follows, so an English volume command is 14 characters: 13 for the prefix plus the
	 * digit.
	 */
	public static final String CAlarmVolSMS_en = "Alarm volume:";
	public static final String CAlarmVolSMS_ru = "Громкость тревоги:";
	public static final String CAlarmVolSMS_fr = "Volume d'alarme:";
	public static final String CAlarmVolSMS_de = "Alarmlautstärke:";
	public static final String CAlarmVolSMS_nl = "Alarmvolume:";
	public static final String CAlarmVolSMS_it = "Volume allarme:";
	public static final String CAlarmVolSMS_es = "Volumen de alarma:";
	public static final String CAlarmVolSMS_pt = "Volume do alarme:";
	public static final String CAlarmVolSMS_th = "ระดับเสียงเตือน:";
	public static final String CAlarmVolSMS_pt_pt = "Volume do alarme:";
	public static final String CAlarmVolSMS_gr = "Ένταση συναγερμού:";
	public static final String CAlarmVolSMS_da = "Alarmlydstyrke:";
	public static final String CAlarmVolSMS_sw = "Larmvolym:";
	public static final String CAlarmVolSMS_no = "Alarmvolum:";
	/**
	 * The fi prefix is 27 characters, the longest Latin one in this group; ä is in the GSM 7-bit
	 * alphabet.
	 */
	public static final String CAlarmVolSMS_fi = "Hälytyksen äänenvoimakkuus:";
	public static final String CAlarmVolSMS_pl = "Głośność alarmu:";
	public static final String CAlarmVolSMS_sk = "Hlasitosť alarmu:";
	/**
	 * The Bulgarian prefix is 26 characters; with the digit it is 27, well within one 70-character
	 * UCS-2 part.
	 */
	public static final String CAlarmVolSMS_bg = "Сила на звука на алармата:";
	public static final String CAlarmVolSMS_hu = "Riasztás hangereje:";
	public static final String CAlarmVolSMS_cs = "Hlasitost alarmu:";
	/**
	 * The Persian text is stored in logical order, so the digit appended after the colon comes
	 * last in the string, whichever side a display draws it on.
	 */
	public static final String CAlarmVolSMS_fa = "بلندی صدای آژیر:";

	// Ringing time in minutes: "Ringing time:" + 5. Where VolAndTime sends volume and time in one
	// SMS (zh en nl it es pt pt_pt de da hu fa) it follows the volume on a new line; the other
	// languages send it as a second SMS of its own.
	public static final String CAlarmRingingTimeSMS_zh = "\r\n响铃时间:";
	/**
	 * Worked: "Alarm volume:" + "2" + this + "5" gives "Alarm volume:2", a line break, then
	 * "Ringing time:5", which is one SMS with two lines.
	 */
	public static final String CAlarmRingingTimeSMS_en = "\r\nRinging time:";
	/**
	 * With no leading break, this text can open its own SMS cleanly; a prefix that has one, sent
	 * alone, would put an empty line first.
	 */
	public static final String CAlarmRingingTimeSMS_ru = "Время звонка:";
	public static final String CAlarmRingingTimeSMS_fr = "Durée de sonnerie:";
	public static final String CAlarmRingingTimeSMS_de = "\r\nKlingeldauer:";
	public static final String CAlarmRingingTimeSMS_nl = "\r\nBeltijd:";
	public static final String CAlarmRingingTimeSMS_it = "\r\nDurata suoneria:";
	public static final String CAlarmRingingTimeSMS_es = "\r\nTiempo de sonido:";
	/**
	 * pt and pt_pt share both the text and the leading break, so they build the same combined SMS.
	 */
	public static final String CAlarmRingingTimeSMS_pt = "\r\nTempo de toque:";
	public static final String CAlarmRingingTimeSMS_th = "ระยะเวลาเสียงดัง:";
	public static final String CAlarmRingingTimeSMS_pt_pt = "\r\nTempo de toque:";
	/**
	 * Greek has no break, like ru, fr, th, sw, no, fi, pl, sk, bg and cs, so it goes in an SMS of
	 * its own.
	 */
	public static final String CAlarmRingingTimeSMS_gr = "Χρόνος κουδουνίσματος:";
	public static final String CAlarmRingingTimeSMS_da = "\r\nRingetid:";
	/**
	 * sw and no differ by one letter (Ringtid, Ringetid), and neither has the break.
	 */
	public static final String CAlarmRingingTimeSMS_sw = "Ringtid:";
	public static final String CAlarmRingingTimeSMS_no = "Ringetid:";
	public static final String CAlarmRingingTimeSMS_fi = "Soittoaika:";
	public static final String CAlarmRingingTimeSMS_pl = "Czas dzwonienia:";
	public static final String CAlarmRingingTimeSMS_sk = "Čas zvonenia:";
	public static final String CAlarmRingingTimeSMS_bg = "Време на звънене:";
	public static final String CAlarmRingingTimeSMS_hu = "\r\nCsengetési idő:";
	public static final String CAlarmRingingTimeSMS_cs = "Doba zvonění:";
	/**
	 * The fa prefix keeps the break before the right-to-left text, so when appended after the
	 * volume it still starts a new line.
	 */
	public static final String CAlarmRingingTimeSMS_fa = "\r\nمدت زنگ:";

	// Zone names, one SMS per zone: "Zone 1:" + name (nl spelt Defnlse)
	public static final String CModifyDefenseAreaInfo1SMS_zh = "防区1:";
	public static final String CModifyDefenseAreaInfo2SMS_zh = "防区2:";
	public static final String CModifyDefenseAreaInfo3SMS_zh = "防区3:";
	public static final String CModifyDefenseAreaInfo4SMS_zh = "防区4:";
	public static final String CModifyDefenseAreaInfo5SMS_zh = "防区5:";
	public static final String CModifyDefenseAreaInfo6SMS_zh = "防区6:";
	public static final String CModifyDefenseAreaInfo7SMS_zh = "防区7:";
	public static final String CModifyDefenseAreaInfo8SMS_zh = "防区8:";
	public static final String CModifyDefenseAreaInfo9SMS_zh = "防区9:";
	/**
	 * Worked: CModifyDefenseAreaInfo3SMS_en + "Kitchen" gives "Zone 3:Kitchen".
	 */
	public static final String CModifyDefenseAreaInfo1SMS_en = "Zone 1:";
	public static final String CModifyDefenseAreaInfo2SMS_en = "Zone 2:";
	public static final String CModifyDefenseAreaInfo3SMS_en = "Zone 3:";
	public static final String CModifyDefenseAreaInfo4SMS_en = "Zone 4:";
	public static final String CModifyDefenseAreaInfo5SMS_en = "Zone 5:";
	public static final String CModifyDefenseAreaInfo6SMS_en = "Zone 6:";
	public static final String CModifyDefenseAreaInfo7SMS_en = "Zone 7:";
	public static final String CModifyDefenseAreaInfo8SMS_en = "Zone 8:";
	public static final String CModifyDefenseAreaInfo9SMS_en = "Zone 9:";
	/**
	 * Russian zone texts keep Arabic digits, as every language here does, so only the word before
	 * the number changes.
	 */
	public static final String CModifyDefenseAreaInfo1SMS_ru = "Зона 1:";
	public static final String CModifyDefenseAreaInfo2SMS_ru = "Зона 2:";
	public static final String CModifyDefenseAreaInfo3SMS_ru = "Зона 3:";
	public static final String CModifyDefenseAreaInfo4SMS_ru = "Зона 4:";
	public static final String CModifyDefenseAreaInfo5SMS_ru = "Зона 5:";
	public static final String CModifyDefenseAreaInfo6SMS_ru = "Зона 6:";
	public static final String CModifyDefenseAreaInfo7SMS_ru = "Зона 7:";
	public static final String CModifyDefenseAreaInfo8SMS_ru = "Зона 8:";
	public static final String CModifyDefenseAreaInfo9SMS_ru = "Зона 9:";
	/**
	 * fr, de and nl reuse the English text "Zone n:" under their own suffixes, so these four
	 * languages send identical zone commands.
	 */
	public static final String CModifyDefenseAreaInfo1SMS_fr = "Zone 1:";
	public static final String CModifyDefenseAreaInfo2SMS_fr = "Zone 2:";
	public static final String CModifyDefenseAreaInfo3SMS_fr = "Zone 3:";
	public static final String CModifyDefenseAreaInfo4SMS_fr = "Zone 4:";
	public static final String CModifyDefenseAreaInfo5SMS_fr = "Zone 5:";
	public static final String CModifyDefenseAreaInfo6SMS_fr = "Zone 6:";
	public static final String CModifyDefenseAreaInfo7SMS_fr = "Zone 7:";
	public static final String CModifyDefenseAreaInfo8SMS_fr = "Zone 8:";
	public static final String CModifyDefenseAreaInfo9SMS_fr = "Zone 9:";
	public static final String CModifyDefenseAreaInfo1SMS_de = "Zone 1:";
	public static final String CModifyDefenseAreaInfo2SMS_de = "Zone 2:";
	public static final String CModifyDefenseAreaInfo3SMS_de = "Zone 3:";
	public static final String CModifyDefenseAreaInfo4SMS_de = "Zone 4:";
	public static final String CModifyDefenseAreaInfo5SMS_de = "Zone 5:";
	public static final String CModifyDefenseAreaInfo6SMS_de = "Zone 6:";
	public static final String CModifyDefenseAreaInfo7SMS_de = "Zone 7:";
	public static final String CModifyDefenseAreaInfo8SMS_de = "Zone 8:";
	public static final String CModifyDefenseAreaInfo9SMS_de = "Zone 9:";
	public static final String CModifyDefnlseAreaInfo1SMS_nl = "Zone 1:";
	public static final String CModifyDefnlseAreaInfo2SMS_nl = "Zone 2:";
	public static final String CModifyDefnlseAreaInfo3SMS_nl = "Zone 3:";
	public static final String CModifyDefnlseAreaInfo4SMS_nl = "Zone 4:";
	public static final String CModifyDefnlseAreaInfo5SMS_nl = "Zone 5:";
	public static final String CModifyDefnlseAreaInfo6SMS_nl = "Zone 6:";
	public static final String CModifyDefnlseAreaInfo7SMS_nl = "Zone 7:";
	public static final String CModifyDefnlseAreaInfo8SMS_nl = "Zone 8:";
	public static final String CModifyDefnlseAreaInfo9SMS_nl = "Zone 9:";
	/**
	 * it, es, pt and pt_pt all use "Zona n:"; only the constant names tell them apart.
	 */
	public static final String CModifyDefenseAreaInfo1SMS_it = "Zona 1:";
	public static final String CModifyDefenseAreaInfo2SMS_it = "Zona 2:";
	public static final String CModifyDefenseAreaInfo3SMS_it = "Zona 3:";
	public static final String CModifyDefenseAreaInfo4SMS_it = "Zona 4:";
	public static final String CModifyDefenseAreaInfo5SMS_it = "Zona 5:";
	public static final String CModifyDefenseAreaInfo6SMS_it = "Zona 6:";
	public static final String CModifyDefenseAreaInfo7SMS_it = "Zona 7:";
	public static final String CModifyDefenseAreaInfo8SMS_it = "Zona 8:";
	public static final String CModifyDefenseAreaInfo9SMS_it = "Zona 9:";
	public static final String CModifyDefenseAreaInfo1SMS_es = "Zona 1:";
	public static final String CModifyDefenseAreaInfo2SMS_es = "Zona 2:";
	public static final String CModifyDefenseAreaInfo3SMS_es = "Zona 3:";
	public static final String CModifyDefenseAreaInfo4SMS_es = "Zona 4:";
	public static final String CModifyDefenseAreaInfo5SMS_es = "Zona 5:";
	public static final String CModifyDefenseAreaInfo6SMS_es = "Zona 6:";
	public static final String CModifyDefenseAreaInfo7SMS_es = "Zona 7:";
	public static final String CModifyDefenseAreaInfo8SMS_es = "Zona 8:";
	public static final String CModifyDefenseAreaInfo9SMS_es = "Zona 9:";
	public static final String CModifyDefenseAreaInfo1SMS_pt = "Zona 1:";
	public static final String CModifyDefenseAreaInfo2SMS_pt = "Zona 2:";
	public static final String CModifyDefenseAreaInfo3SMS_pt = "Zona 3:";
	public static final String CModifyDefenseAreaInfo4SMS_pt = "Zona 4:";
	public static final String CModifyDefenseAreaInfo5SMS_pt = "Zona 5:";
	public static final String CModifyDefenseAreaInfo6SMS_pt = "Zona 6:";
	public static final String CModifyDefenseAreaInfo7SMS_pt = "Zona 7:";
	public static final String CModifyDefenseAreaInfo8SMS_pt = "Zona 8:";
	public static final String CModifyDefenseAreaInfo9SMS_pt = "Zona 9:";
	/**
	 * Thai keeps a space between the word and the digit, as the Latin texts do; the Chinese texts
	 * above have none.
	 */
	public static final String CModifyDefenseAreaInfo1SMS_th = "โซน 1:";
	public static final String CModifyDefenseAreaInfo2SMS_th = "โซน 2:";
	public static final String CModifyDefenseAreaInfo3SMS_th = "โซน 3:";
	public static final String CModifyDefenseAreaInfo4SMS_th = "โซน 4:";
	public static final String CModifyDefenseAreaInfo5SMS_th = "โซน 5:";
	public static final String CModifyDefenseAreaInfo6SMS_th = "โซน 6:";
	public static final String CModifyDefenseAreaInfo7SMS_th = "โซน 7:";
	public static final String CModifyDefenseAreaInfo8SMS_th = "โซน 8:";
	public static final String CModifyDefenseAreaInfo9SMS_th = "โซน 9:";
	public static final String CModifyDefenseAreaInfo1SMS_pt_pt = "Zona 1:";
	public static final String CModifyDefenseAreaInfo2SMS_pt_pt = "Zona 2:";
	public static final String CModifyDefenseAreaInfo3SMS_pt_pt = "Zona 3:";
	public static final String CModifyDefenseAreaInfo4SMS_pt_pt = "Zona 4:";
	public static final String CModifyDefenseAreaInfo5SMS_pt_pt = "Zona 5:";
	public static final String CModifyDefenseAreaInfo6SMS_pt_pt = "Zona 6:";
	public static final String CModifyDefenseAreaInfo7SMS_pt_pt = "Zona 7:";
	public static final String CModifyDefenseAreaInfo8SMS_pt_pt = "Zona 8:";
	public static final String CModifyDefenseAreaInfo9SMS_pt_pt = "Zona 9:";
	/**
	 * The Greek zone texts end the group; da to fa have no zone constants.
	 */
	public static final String CModifyDefenseAreaInfo1SMS_gr = "Ζώνη 1:";
	public static final String CModifyDefenseAreaInfo2SMS_gr = "Ζώνη 2:";
	public static final String CModifyDefenseAreaInfo3SMS_gr = "Ζώνη 3:";
	public static final String CModifyDefenseAreaInfo4SMS_gr = "Ζώνη 4:";
	public static final String CModifyDefenseAreaInfo5SMS_gr = "Ζώνη 5:";
	public static final String CModifyDefenseAreaInfo6SMS_gr = "Ζώνη 6:";
	public static final String CModifyDefenseAreaInfo7SMS_gr = "Ζώνη 7:";
	public static final String CModifyDefenseAreaInfo8SMS_gr = "Ζώνη 8:";
	/**
	 * Zone 9 is the highest number any constant here carries.
	 */
	public static final String CModifyDefenseAreaInfo9SMS_gr = "Ζώνη 9:";

	// RFID tag names, a header then numbered lines: "RFID tag names:\r\n1." + name. zh, en, nl
	// (CChangeRFIDNoticeSMS) and pt (CChangeRFIDNotice1SMS) go on with "\r\n2." + name ... in one
	// SMS; the others send one SMS per changed tag, Notice1..4 (pt_pt: _pt_pt1..4).
	public static final String CChangeRFIDNoticeSMS_zh = "RFID卡名称:\r\n1.";
	/**
	 * Worked: this + "Front" + "\r\n2." + "Back" gives "RFID tag names:", then "1.Front", then
	 * "2.Back", which is three lines in one SMS.
	 */
	public static final String CChangeRFIDNoticeSMS_en = "RFID tag names:\r\n1.";
	public static final String CChangeRFIDNoticeSMS_nl = "Namen RFID-tags:\r\n1.";
	/**
	 * pt says "tags" where pt_pt says "etiquetas". pt has no constants for numbers 2 to 4, while
	 * pt_pt has all four.
	 */
	public static final String CChangeRFIDNotice1SMS_pt = "Nomes das tags RFID:\r\n1.";
	/**
	 * Each numbered constant repeats the full header, so every per-tag SMS opens with the title
	 * line, and only the number after the break changes.
	 */
	public static final String CChangeRFIDNotice1SMS_ru = "Имена RFID карт:\r\n1.";
	public static final String CChangeRFIDNotice2SMS_ru = "Имена RFID карт:\r\n2.";
	public static final String CChangeRFIDNotice3SMS_ru = "Имена RFID карт:\r\n3.";
	public static final String CChangeRFIDNotice4SMS_ru = "Имена RFID карт:\r\n4.";
	/**
	 * Worked: CChangeRFIDNotice3SMS_fr + "Garage" gives "Noms des badges RFID:", then "3.Garage"
	 * on the next line.
	 */
	public static final String CChangeRFIDNotice1SMS_fr = "Noms des badges RFID:\r\n1.";
	public static final String CChangeRFIDNotice2SMS_fr = "Noms des badges RFID:\r\n2.";
	public static final String CChangeRFIDNotice3SMS_fr = "Noms des badges RFID:\r\n3.";
	public static final String CChangeRFIDNotice4SMS_fr = "Noms des badges RFID:\r\n4.";
	public static final String CChangeRFIDNotice1SMS_de = "Namen der RFID-Schlüssel:\r\n1.";
	public static final String CChangeRFIDNotice2SMS_de = "Namen der RFID-Schlüssel:\r\n2.";
	public static final String CChangeRFIDNotice3SMS_de = "Namen der RFID-Schlüssel:\r\n3.";
	public static final String CChangeRFIDNotice4SMS_de = "Namen der RFID-Schlüssel:\r\n4.";
	public static final String CChangeRFIDNotice1SMS_it = "Nomi tag RFID:\r\n1.";
	public static final String CChangeRFIDNotice2SMS_it = "Nomi tag RFID:\r\n2.";
	public static final String CChangeRFIDNotice3SMS_it = "Nomi tag RFID:\r\n3.";
	public static final String CChangeRFIDNotice4SMS_it = "Nomi tag RFID:\r\n4.";
	public static final String CChangeRFIDNotice1SMS_es = "Nombres de etiquetas RFID:\r\n1.";
	public static final String CChangeRFIDNotice2SMS_es = "Nombres de etiquetas RFID:\r\n2.";
	public static final String CChangeRFIDNotice3SMS_es = "Nombres de etiquetas RFID:\r\n3.";
	public static final String CChangeRFIDNotice4SMS_es = "Nombres de etiquetas RFID:\r\n4.";
	/**
	 * The Thai header, like the Chinese one, is outside the GSM 7-bit alphabet, so each of its
	 * per-tag SMS parts holds at most 70 characters.
	 */
	public static final String CChangeRFIDNotice1SMS_th = "ชื่อบัตร RFID:\r\n1.";
	public static final String CChangeRFIDNotice2SMS_th = "ชื่อบัตร RFID:\r\n2.";
	public static final String CChangeRFIDNotice3SMS_th = "ชื่อบัตร RFID:\r\n3.";
	public static final String CChangeRFIDNotice4SMS_th = "ชื่อบัตร RFID:\r\n4.";
	/**
	 * Here the 1 after Notice stays in all four names; the tag number is the digit that ends the
	 * name, from _pt_pt1 to _pt_pt4.
	 */
	public static final String CChangeRFIDNotice1SMS_pt_pt1 = "Nomes das etiquetas RFID:\r\n1.";
	public static final String CChangeRFIDNotice1SMS_pt_pt2 = "Nomes das etiquetas RFID:\r\n2.";
	public static final String CChangeRFIDNotice1SMS_pt_pt3 = "Nomes das etiquetas RFID:\r\n3.";
	public static final String CChangeRFIDNotice1SMS_pt_pt4 = "Nomes das etiquetas RFID:\r\n4.";
	/**
	 * gr follows ru, fr, de, it, es and th: Notice1 to Notice4, each text ending with its own
	 * number.
	 */
	public static final String CChangeRFIDNotice1SMS_gr = "Ονόματα καρτών RFID:\r\n1.";
	public static final String CChangeRFIDNotice2SMS_gr = "Ονόματα καρτών RFID:\r\n2.";
	public static final String CChangeRFIDNotice3SMS_gr = "Ονόματα καρτών RFID:\r\n3.";
	/**
	 * Four tags is the highest count any per-tag group covers.
	 */
	public static final String CChangeRFIDNotice4SMS_gr = "Ονόματα καρτών RFID:\r\n4.";
}
