package com.demo.eagleipro;

import android.content.Context;

// TEMPORARY SKELETON: replaced by the MESSAGE helper
public class MESSAGE {
	public static final String CAlarmRingingTimeSMS_bg = "";
	public static final String CAlarmRingingTimeSMS_cs = "";
	public static final String CAlarmRingingTimeSMS_da = "";
	public static final String CAlarmRingingTimeSMS_de = "";
	public static final String CAlarmRingingTimeSMS_en = "";
	public static final String CAlarmRingingTimeSMS_es = "";
	public static final String CAlarmRingingTimeSMS_fa = "";
	public static final String CAlarmRingingTimeSMS_fi = "";
	public static final String CAlarmRingingTimeSMS_fr = "";
	public static final String CAlarmRingingTimeSMS_gr = "";
	public static final String CAlarmRingingTimeSMS_hu = "";
	public static final String CAlarmRingingTimeSMS_it = "";
	public static final String CAlarmRingingTimeSMS_nl = "";
	public static final String CAlarmRingingTimeSMS_no = "";
	public static final String CAlarmRingingTimeSMS_pl = "";
	public static final String CAlarmRingingTimeSMS_pt = "";
	public static final String CAlarmRingingTimeSMS_pt_pt = "";
	public static final String CAlarmRingingTimeSMS_ru = "";
	public static final String CAlarmRingingTimeSMS_sk = "";
	public static final String CAlarmRingingTimeSMS_sw = "";
	public static final String CAlarmRingingTimeSMS_th = "";
	public static final String CAlarmRingingTimeSMS_zh = "";
	public static final String CAlarmVolSMS_bg = "";
	public static final String CAlarmVolSMS_cs = "";
	public static final String CAlarmVolSMS_da = "";
	public static final String CAlarmVolSMS_de = "";
	public static final String CAlarmVolSMS_en = "";
	public static final String CAlarmVolSMS_es = "";
	public static final String CAlarmVolSMS_fa = "";
	public static final String CAlarmVolSMS_fi = "";
	public static final String CAlarmVolSMS_fr = "";
	public static final String CAlarmVolSMS_gr = "";
	public static final String CAlarmVolSMS_hu = "";
	public static final String CAlarmVolSMS_it = "";
	public static final String CAlarmVolSMS_nl = "";
	public static final String CAlarmVolSMS_no = "";
	public static final String CAlarmVolSMS_pl = "";
	public static final String CAlarmVolSMS_pt = "";
	public static final String CAlarmVolSMS_pt_pt = "";
	public static final String CAlarmVolSMS_ru = "";
	public static final String CAlarmVolSMS_sk = "";
	public static final String CAlarmVolSMS_sw = "";
	public static final String CAlarmVolSMS_th = "";
	public static final String CAlarmVolSMS_zh = "";
	public static final String CChangeRFIDNotice1SMS_de = "";
	public static final String CChangeRFIDNotice1SMS_es = "";
	public static final String CChangeRFIDNotice1SMS_fr = "";
	public static final String CChangeRFIDNotice1SMS_gr = "";
	public static final String CChangeRFIDNotice1SMS_it = "";
	public static final String CChangeRFIDNotice1SMS_pt = "";
	public static final String CChangeRFIDNotice1SMS_pt_pt1 = "";
	public static final String CChangeRFIDNotice1SMS_pt_pt2 = "";
	public static final String CChangeRFIDNotice1SMS_pt_pt3 = "";
	public static final String CChangeRFIDNotice1SMS_pt_pt4 = "";
	public static final String CChangeRFIDNotice1SMS_ru = "";
	public static final String CChangeRFIDNotice1SMS_th = "";
	public static final String CChangeRFIDNotice2SMS_de = "";
	public static final String CChangeRFIDNotice2SMS_es = "";
	public static final String CChangeRFIDNotice2SMS_fr = "";
	public static final String CChangeRFIDNotice2SMS_gr = "";
	public static final String CChangeRFIDNotice2SMS_it = "";
	public static final String CChangeRFIDNotice2SMS_ru = "";
	public static final String CChangeRFIDNotice2SMS_th = "";
	public static final String CChangeRFIDNotice3SMS_de = "";
	public static final String CChangeRFIDNotice3SMS_es = "";
	public static final String CChangeRFIDNotice3SMS_fr = "";
	public static final String CChangeRFIDNotice3SMS_gr = "";
	public static final String CChangeRFIDNotice3SMS_it = "";
	public static final String CChangeRFIDNotice3SMS_ru = "";
	public static final String CChangeRFIDNotice3SMS_th = "";
	public static final String CChangeRFIDNotice4SMS_de = "";
	public static final String CChangeRFIDNotice4SMS_es = "";
	public static final String CChangeRFIDNotice4SMS_fr = "";
	public static final String CChangeRFIDNotice4SMS_gr = "";
	public static final String CChangeRFIDNotice4SMS_it = "";
	public static final String CChangeRFIDNotice4SMS_ru = "";
	public static final String CChangeRFIDNotice4SMS_th = "";
	public static final String CChangeRFIDNoticeSMS_en = "";
	public static final String CChangeRFIDNoticeSMS_nl = "";
	public static final String CChangeRFIDNoticeSMS_zh = "";
	public static final String CDelayTimeSMS_de = "";
	public static final String CDelayTimeSMS_en = "";
	public static final String CDelayTimeSMS_es = "";
	public static final String CDelayTimeSMS_fr = "";
	public static final String CDelayTimeSMS_gr = "";
	public static final String CDelayTimeSMS_it = "";
	public static final String CDelayTimeSMS_nl = "";
	public static final String CDelayTimeSMS_pt = "";
	public static final String CDelayTimeSMS_pt_pt = "";
	public static final String CDelayTimeSMS_ru = "";
	public static final String CDelayTimeSMS_th = "";
	public static final String CDelayTimeSMS_zh = "";
	public static final String CModifyDefenseAreaInfo1SMS_de = "";
	public static final String CModifyDefenseAreaInfo1SMS_en = "";
	public static final String CModifyDefenseAreaInfo1SMS_es = "";
	public static final String CModifyDefenseAreaInfo1SMS_fr = "";
	public static final String CModifyDefenseAreaInfo1SMS_gr = "";
	public static final String CModifyDefenseAreaInfo1SMS_it = "";
	public static final String CModifyDefenseAreaInfo1SMS_pt = "";
	public static final String CModifyDefenseAreaInfo1SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo1SMS_ru = "";
	public static final String CModifyDefenseAreaInfo1SMS_th = "";
	public static final String CModifyDefenseAreaInfo1SMS_zh = "";
	public static final String CModifyDefenseAreaInfo2SMS_de = "";
	public static final String CModifyDefenseAreaInfo2SMS_en = "";
	public static final String CModifyDefenseAreaInfo2SMS_es = "";
	public static final String CModifyDefenseAreaInfo2SMS_fr = "";
	public static final String CModifyDefenseAreaInfo2SMS_gr = "";
	public static final String CModifyDefenseAreaInfo2SMS_it = "";
	public static final String CModifyDefenseAreaInfo2SMS_pt = "";
	public static final String CModifyDefenseAreaInfo2SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo2SMS_ru = "";
	public static final String CModifyDefenseAreaInfo2SMS_th = "";
	public static final String CModifyDefenseAreaInfo2SMS_zh = "";
	public static final String CModifyDefenseAreaInfo3SMS_de = "";
	public static final String CModifyDefenseAreaInfo3SMS_en = "";
	public static final String CModifyDefenseAreaInfo3SMS_es = "";
	public static final String CModifyDefenseAreaInfo3SMS_fr = "";
	public static final String CModifyDefenseAreaInfo3SMS_gr = "";
	public static final String CModifyDefenseAreaInfo3SMS_it = "";
	public static final String CModifyDefenseAreaInfo3SMS_pt = "";
	public static final String CModifyDefenseAreaInfo3SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo3SMS_ru = "";
	public static final String CModifyDefenseAreaInfo3SMS_th = "";
	public static final String CModifyDefenseAreaInfo3SMS_zh = "";
	public static final String CModifyDefenseAreaInfo4SMS_de = "";
	public static final String CModifyDefenseAreaInfo4SMS_en = "";
	public static final String CModifyDefenseAreaInfo4SMS_es = "";
	public static final String CModifyDefenseAreaInfo4SMS_fr = "";
	public static final String CModifyDefenseAreaInfo4SMS_gr = "";
	public static final String CModifyDefenseAreaInfo4SMS_it = "";
	public static final String CModifyDefenseAreaInfo4SMS_pt = "";
	public static final String CModifyDefenseAreaInfo4SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo4SMS_ru = "";
	public static final String CModifyDefenseAreaInfo4SMS_th = "";
	public static final String CModifyDefenseAreaInfo4SMS_zh = "";
	public static final String CModifyDefenseAreaInfo5SMS_de = "";
	public static final String CModifyDefenseAreaInfo5SMS_en = "";
	public static final String CModifyDefenseAreaInfo5SMS_es = "";
	public static final String CModifyDefenseAreaInfo5SMS_fr = "";
	public static final String CModifyDefenseAreaInfo5SMS_gr = "";
	public static final String CModifyDefenseAreaInfo5SMS_it = "";
	public static final String CModifyDefenseAreaInfo5SMS_pt = "";
	public static final String CModifyDefenseAreaInfo5SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo5SMS_ru = "";
	public static final String CModifyDefenseAreaInfo5SMS_th = "";
	public static final String CModifyDefenseAreaInfo5SMS_zh = "";
	public static final String CModifyDefenseAreaInfo6SMS_de = "";
	public static final String CModifyDefenseAreaInfo6SMS_en = "";
	public static final String CModifyDefenseAreaInfo6SMS_es = "";
	public static final String CModifyDefenseAreaInfo6SMS_fr = "";
	public static final String CModifyDefenseAreaInfo6SMS_gr = "";
	public static final String CModifyDefenseAreaInfo6SMS_it = "";
	public static final String CModifyDefenseAreaInfo6SMS_pt = "";
	public static final String CModifyDefenseAreaInfo6SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo6SMS_ru = "";
	public static final String CModifyDefenseAreaInfo6SMS_th = "";
	public static final String CModifyDefenseAreaInfo6SMS_zh = "";
	public static final String CModifyDefenseAreaInfo7SMS_de = "";
	public static final String CModifyDefenseAreaInfo7SMS_en = "";
	public static final String CModifyDefenseAreaInfo7SMS_es = "";
	public static final String CModifyDefenseAreaInfo7SMS_fr = "";
	public static final String CModifyDefenseAreaInfo7SMS_gr = "";
	public static final String CModifyDefenseAreaInfo7SMS_it = "";
	public static final String CModifyDefenseAreaInfo7SMS_pt = "";
	public static final String CModifyDefenseAreaInfo7SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo7SMS_ru = "";
	public static final String CModifyDefenseAreaInfo7SMS_th = "";
	public static final String CModifyDefenseAreaInfo7SMS_zh = "";
	public static final String CModifyDefenseAreaInfo8SMS_de = "";
	public static final String CModifyDefenseAreaInfo8SMS_en = "";
	public static final String CModifyDefenseAreaInfo8SMS_es = "";
	public static final String CModifyDefenseAreaInfo8SMS_fr = "";
	public static final String CModifyDefenseAreaInfo8SMS_gr = "";
	public static final String CModifyDefenseAreaInfo8SMS_it = "";
	public static final String CModifyDefenseAreaInfo8SMS_pt = "";
	public static final String CModifyDefenseAreaInfo8SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo8SMS_ru = "";
	public static final String CModifyDefenseAreaInfo8SMS_th = "";
	public static final String CModifyDefenseAreaInfo8SMS_zh = "";
	public static final String CModifyDefenseAreaInfo9SMS_de = "";
	public static final String CModifyDefenseAreaInfo9SMS_en = "";
	public static final String CModifyDefenseAreaInfo9SMS_es = "";
	public static final String CModifyDefenseAreaInfo9SMS_fr = "";
	public static final String CModifyDefenseAreaInfo9SMS_gr = "";
	public static final String CModifyDefenseAreaInfo9SMS_it = "";
	public static final String CModifyDefenseAreaInfo9SMS_pt = "";
	public static final String CModifyDefenseAreaInfo9SMS_pt_pt = "";
	public static final String CModifyDefenseAreaInfo9SMS_ru = "";
	public static final String CModifyDefenseAreaInfo9SMS_th = "";
	public static final String CModifyDefenseAreaInfo9SMS_zh = "";
	public static final String CModifyDefnlseAreaInfo1SMS_nl = "";
	public static final String CModifyDefnlseAreaInfo2SMS_nl = "";
	public static final String CModifyDefnlseAreaInfo3SMS_nl = "";
	public static final String CModifyDefnlseAreaInfo4SMS_nl = "";
	public static final String CModifyDefnlseAreaInfo5SMS_nl = "";
	public static final String CModifyDefnlseAreaInfo6SMS_nl = "";
	public static final String CModifyDefnlseAreaInfo7SMS_nl = "";
	public static final String CModifyDefnlseAreaInfo8SMS_nl = "";
	public static final String CModifyDefnlseAreaInfo9SMS_nl = "";
	public static final String COneKeyOpenPhoneSMS_de = "";
	public static final String COneKeyOpenPhoneSMS_en = "";
	public static final String COneKeyOpenPhoneSMS_es = "";
	public static final String COneKeyOpenPhoneSMS_fr = "";
	public static final String COneKeyOpenPhoneSMS_gr = "";
	public static final String COneKeyOpenPhoneSMS_nl = "";
	public static final String COneKeyOpenPhoneSMS_pt = "";
	public static final String COneKeyOpenPhoneSMS_pt_pt = "";
	public static final String COneKeyOpenPhoneSMS_ru = "";
	public static final String COneKeyOpenPhoneSMS_th = "";
	public static final String COneKeyOpenPhoneSMS_zh = "";
	public static final String CPassWordSMS_de = "";
	public static final String CPassWordSMS_en = "";
	public static final String CPassWordSMS_es = "";
	public static final String CPassWordSMS_fr = "";
	public static final String CPassWordSMS_gr = "";
	public static final String CPassWordSMS_it = "";
	public static final String CPassWordSMS_nl = "";
	public static final String CPassWordSMS_pt = "";
	public static final String CPassWordSMS_pt_pt = "";
	public static final String CPassWordSMS_ru = "";
	public static final String CPassWordSMS_th = "";
	public static final String CPassWordSMS_zh = "";
	public static final String CRFIDCardPhoneSMS_de = "";
	public static final String CRFIDCardPhoneSMS_en = "";
	public static final String CRFIDCardPhoneSMS_es = "";
	public static final String CRFIDCardPhoneSMS_fr = "";
	public static final String CRFIDCardPhoneSMS_gr = "";
	public static final String CRFIDCardPhoneSMS_it = "";
	public static final String CRFIDCardPhoneSMS_nl = "";
	public static final String CRFIDCardPhoneSMS_pt = "";
	public static final String CRFIDCardPhoneSMS_pt_pt = "";
	public static final String CRFIDCardPhoneSMS_ru = "";
	public static final String CRFIDCardPhoneSMS_th = "";
	public static final String CRFIDCardPhoneSMS_zh = "";
	public static final String cOneKeyOpenPhoneSMS_it = "";
	public static String IndependentDelay_bg(Context context) { return ""; }
	public static String IndependentDelay_cs(Context context) { return ""; }
	public static String IndependentDelay_da(Context context) { return ""; }
	public static String IndependentDelay_de(Context context) { return ""; }
	public static String IndependentDelay_en(Context context) { return ""; }
	public static String IndependentDelay_es(Context context) { return ""; }
	public static String IndependentDelay_fa(Context context) { return ""; }
	public static String IndependentDelay_fi(Context context) { return ""; }
	public static String IndependentDelay_fr(Context context) { return ""; }
	public static String IndependentDelay_gr(Context context) { return ""; }
	public static String IndependentDelay_hu(Context context) { return ""; }
	public static String IndependentDelay_it(Context context) { return ""; }
	public static String IndependentDelay_nl(Context context) { return ""; }
	public static String IndependentDelay_no(Context context) { return ""; }
	public static String IndependentDelay_pl(Context context) { return ""; }
	public static String IndependentDelay_pt(Context context) { return ""; }
	public static String IndependentDelay_pt_pt(Context context) { return ""; }
	public static String IndependentDelay_ru(Context context) { return ""; }
	public static String IndependentDelay_sk(Context context) { return ""; }
	public static String IndependentDelay_sw(Context context) { return ""; }
	public static String IndependentDelay_th(Context context) { return ""; }
	public static String IndependentDelay_zh(Context context) { return ""; }
}
