package com.jalvivel.sdkrule;

public final class R {
   
	private R() {}
	
    public static final class string {
    	
	    public static final int ft_sdk_new_text_cn = 2131690479;
	
	    public static final int ft_sdk_new_text_de = 2131690480;
	
	    public static final int ft_sdk_new_text_en = 2131690481;
	
	    public static final int ft_sdk_new_text_fr = 2131690482;
	
	    public static final int ft_sdk_new_text_kr = 2131690483;
	
	    public static final int ft_sdk_new_text_tw = 2131690484;
	    
	    public static final int ft_sdk_new_confirm_text_cn = 2131690472;
	
	    public static final int ft_sdk_new_confirm_text_de = 2131690473;
	
	    public static final int ft_sdk_new_confirm_text_en = 2131690474;
	
	    public static final int ft_sdk_new_confirm_text_fr = 2131690475;
	
	    public static final int ft_sdk_new_confirm_text_kr = 2131690476;
	
	    public static final int ft_sdk_new_confirm_text_tw = 2131690477;	    
	    
		 public static final int ft_sdk_login_dialog_confirm_password_unequal_cn = 2131690451;
		
		 public static final int ft_sdk_login_dialog_confirm_password_unequal_de = 2131690452;
		
		 public static final int ft_sdk_login_dialog_confirm_password_unequal_en = 2131690453;
		
		 public static final int ft_sdk_login_dialog_confirm_password_unequal_fr = 2131690454;
		
		 public static final int ft_sdk_login_dialog_confirm_password_unequal_kr = 2131690455;
		
		 public static final int ft_sdk_login_dialog_confirm_password_unequal_tw = 2131690456;
		
		 public static final int ft_sdk_login_dialog_account_unequal_password_cn = 2131690444;
		
		 public static final int ft_sdk_login_dialog_account_unequal_password_de = 2131690445;
		
		 public static final int ft_sdk_login_dialog_account_unequal_password_en = 2131690446;
		
		 public static final int ft_sdk_login_dialog_account_unequal_password_fr = 2131690447;
		
		 public static final int ft_sdk_login_dialog_account_unequal_password_kr = 2131690448;
		
		 public static final int ft_sdk_login_dialog_account_unequal_password_tw = 2131690449;
		
		 public static final int ft_sdk_login_dialog_invalid_old_password_cn = 2131690458;
		
		 public static final int ft_sdk_login_dialog_invalid_old_password_de = 2131690459;
		
		 public static final int ft_sdk_login_dialog_invalid_old_password_en = 2131690460;
		
		 public static final int ft_sdk_login_dialog_invalid_old_password_fr = 2131690461;
		
		 public static final int ft_sdk_login_dialog_invalid_old_password_kr = 2131690462;
		
		 public static final int ft_sdk_login_dialog_invalid_old_password_tw = 2131690463;
		
		 public static final int ft_sdk_login_dialog_new_password_unequal_cn = 2131690465;
		
		 public static final int ft_sdk_login_dialog_new_password_unequal_de = 2131690466;
		
		 public static final int ft_sdk_login_dialog_new_password_unequal_en = 2131690467;
		
		 public static final int ft_sdk_login_dialog_new_password_unequal_fr = 2131690468;
		
		 public static final int ft_sdk_login_dialog_new_password_unequal_kr = 2131690469;
		
		 public static final int ft_sdk_login_dialog_new_password_unequal_tw = 2131690470;	
    		
	    public static final int ft_sdk_rule_account_and_password_cn = 2131690486;
	
	    public static final int ft_sdk_rule_account_and_password_de = 2131690487;
	
	    public static final int ft_sdk_rule_account_and_password_en = 2131690488;
	
	    public static final int ft_sdk_rule_account_and_password_fr = 2131690489;
	
	    public static final int ft_sdk_rule_account_and_password_kr = 2131690490;
	
	    public static final int ft_sdk_rule_dialog_wish_account_login_cn = 2131690491;
	
	    public static final int ft_sdk_rule_dialog_wish_account_login_de = 2131690492;
	
	    public static final int ft_sdk_rule_dialog_wish_account_login_en = 2131690493;
	
	    public static final int ft_sdk_rule_dialog_wish_account_login_fr = 2131690494;
	
	    public static final int ft_sdk_rule_dialog_wish_account_login_jp = 2131690495;
	
	    public static final int ft_sdk_rule_dialog_wish_account_login_kr = 2131690496;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_cn = 2131690498;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_de = 2131690499;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_en = 2131690500;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_fr = 2131690501;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_kr = 2131690502;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_cn = 2131690503;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_de = 2131690504;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_en = 2131690505;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_fr = 2131690506;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_jp = 2131690507;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_relogin_kr = 2131690508;
	
	    public static final int ft_sdk_rule_login_dialog_account_unequal_password_tw = 2131690509;
	
	    public static final int ft_sdk_rule_login_dialog_check_code_expired_cn = 2131690510;
	
	    public static final int ft_sdk_rule_login_dialog_check_code_expired_de = 2131690511;
	
	    public static final int ft_sdk_rule_login_dialog_check_code_expired_en = 2131690512;
	
	    public static final int ft_sdk_rule_login_dialog_check_code_expired_fr = 2131690513;
	
	    public static final int ft_sdk_rule_login_dialog_check_code_expired_jp = 2131690514;
	
	    public static final int ft_sdk_rule_login_dialog_check_code_expired_kr = 2131690515;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_cn = 2131690516;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_de = 2131690517;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_en = 2131690518;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_fr = 2131690519;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_jp = 2131690520;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_kr = 2131690521;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_cn = 2131690522;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_de = 2131690523;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_en = 2131690524;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_fr = 2131690525;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_jp = 2131690526;
	
	    public static final int ft_sdk_rule_login_dialog_confirm_password_unequal_kr = 2131690527;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_cn = 2131690528;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_de = 2131690529;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_en = 2131690530;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_fr = 2131690531;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_cn = 2131690532;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_de = 2131690533;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_en = 2131690534;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_fr = 2131690535;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_jp = 2131690536;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_in_mail_kr = 2131690537;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_jp = 2131690538;
	
	    public static final int ft_sdk_rule_login_dialog_correct_check_code_kr = 2131690539;
	
	    public static final int ft_sdk_rule_login_dialog_correct_mail_cn = 2131690540;
	
	    public static final int ft_sdk_rule_login_dialog_correct_mail_de = 2131690541;
	
	    public static final int ft_sdk_rule_login_dialog_correct_mail_en = 2131690542;
	
	    public static final int ft_sdk_rule_login_dialog_correct_mail_fr = 2131690543;
	
	    public static final int ft_sdk_rule_login_dialog_correct_mail_jp = 2131690544;
	
	    public static final int ft_sdk_rule_login_dialog_correct_mail_kr = 2131690545;
	
	    public static final int ft_sdk_rule_login_dialog_correct_password_cn = 2131690546;
	
	    public static final int ft_sdk_rule_login_dialog_correct_password_de = 2131690547;
	
	    public static final int ft_sdk_rule_login_dialog_correct_password_en = 2131690548;
	
	    public static final int ft_sdk_rule_login_dialog_correct_password_fr = 2131690549;
	
	    public static final int ft_sdk_rule_login_dialog_correct_password_jp = 2131690550;
	
	    public static final int ft_sdk_rule_login_dialog_correct_password_kr = 2131690551;
	
	    public static final int ft_sdk_rule_login_dialog_correct_six_check_code_cn = 2131690552;
	
	    public static final int ft_sdk_rule_login_dialog_correct_six_check_code_de = 2131690553;
	
	    public static final int ft_sdk_rule_login_dialog_correct_six_check_code_en = 2131690554;
	
	    public static final int ft_sdk_rule_login_dialog_correct_six_check_code_fr = 2131690555;
	
	    public static final int ft_sdk_rule_login_dialog_correct_six_check_code_jp = 2131690556;
	
	    public static final int ft_sdk_rule_login_dialog_correct_six_check_code_kr = 2131690557;
	
	    public static final int ft_sdk_rule_login_dialog_get_check_code_cn = 2131690558;
	
	    public static final int ft_sdk_rule_login_dialog_get_check_code_de = 2131690559;
	
	    public static final int ft_sdk_rule_login_dialog_get_check_code_en = 2131690560;
	
	    public static final int ft_sdk_rule_login_dialog_get_check_code_fr = 2131690561;
	
	    public static final int ft_sdk_rule_login_dialog_get_check_code_jp = 2131690562;
	
	    public static final int ft_sdk_rule_login_dialog_get_check_code_kr = 2131690563;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_cn = 2131690565;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_de = 2131690566;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_en = 2131690567;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_fr = 2131690568;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_kr = 2131690569;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_length_cn = 2131690571;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_length_de = 2131690572;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_length_en = 2131690573;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_length_fr = 2131690574;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_length_kr = 2131690575;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_length_tw = 2131690576;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_cn = 2131690578;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_de = 2131690579;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_en = 2131690580;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_fr = 2131690581;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_kr = 2131690582;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_no_letter_tw = 2131690583;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_cn = 2131690585;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_de = 2131690586;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_en = 2131690587;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_fr = 2131690588;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_kr = 2131690589;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_same_letter_tw = 2131690590;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_cn = 2131690592;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_de = 2131690593;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_en = 2131690594;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_fr = 2131690595;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_kr = 2131690596;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_special_symbol_tw = 2131690597;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_account_tw = 2131690598;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_check_code_cn = 2131690599;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_check_code_de = 2131690600;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_check_code_en = 2131690601;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_check_code_fr = 2131690602;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_check_code_jp = 2131690603;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_check_code_kr = 2131690604;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_cn = 2131690605;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_de = 2131690606;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_en = 2131690607;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_fr = 2131690608;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_jp = 2131690609;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_confirm_password_kr = 2131690610;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_mail_cn = 2131690611;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_mail_de = 2131690612;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_mail_en = 2131690613;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_mail_fr = 2131690614;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_mail_jp = 2131690615;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_mail_kr = 2131690616;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_cn = 2131690618;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_de = 2131690619;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_en = 2131690620;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_fr = 2131690621;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_jp = 2131690622;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_kr = 2131690623;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_length_cn = 2131690625;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_length_de = 2131690626;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_length_en = 2131690627;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_length_fr = 2131690628;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_length_jp = 2131690629;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_length_kr = 2131690630;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_length_tw = 2131690631;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_cn = 2131690633;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_de = 2131690634;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_en = 2131690635;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_fr = 2131690636;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_jp = 2131690637;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_kr = 2131690638;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_same_letter_tw = 2131690639;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_cn = 2131690641;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_de = 2131690642;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_en = 2131690643;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_fr = 2131690644;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_jp = 2131690645;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_kr = 2131690646;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_special_symbol_tw = 2131690647;
	
	    public static final int ft_sdk_rule_login_dialog_invalid_password_tw = 2131690648;
	
	    public static final int ft_sdk_rule_login_dialog_login_cn = 2131690649;
	
	    public static final int ft_sdk_rule_login_dialog_login_de = 2131690650;
	
	    public static final int ft_sdk_rule_login_dialog_login_en = 2131690651;
	
	    public static final int ft_sdk_rule_login_dialog_login_fr = 2131690652;
	
	    public static final int ft_sdk_rule_login_dialog_login_jp = 2131690653;
	
	    public static final int ft_sdk_rule_login_dialog_login_kr = 2131690654;
	
	    public static final int ft_sdk_rule_login_dialog_mail_cn = 2131690655;
	
	    public static final int ft_sdk_rule_login_dialog_mail_de = 2131690656;
	
	    public static final int ft_sdk_rule_login_dialog_mail_en = 2131690657;
	
	    public static final int ft_sdk_rule_login_dialog_mail_fr = 2131690658;
	
	    public static final int ft_sdk_rule_login_dialog_mail_jp = 2131690659;
	
	    public static final int ft_sdk_rule_login_dialog_mail_kr = 2131690660;
	
	    public static final int ft_sdk_rule_login_dialog_mail_run_out_cn = 2131690661;
	
	    public static final int ft_sdk_rule_login_dialog_mail_run_out_de = 2131690662;
	
	    public static final int ft_sdk_rule_login_dialog_mail_run_out_en = 2131690663;
	
	    public static final int ft_sdk_rule_login_dialog_mail_run_out_fr = 2131690664;
	
	    public static final int ft_sdk_rule_login_dialog_mail_run_out_jp = 2131690665;
	
	    public static final int ft_sdk_rule_login_dialog_mail_run_out_kr = 2131690666;
	
	    public static final int ft_sdk_rule_login_dialog_password_cn = 2131690667;
	
	    public static final int ft_sdk_rule_login_dialog_password_de = 2131690668;
	
	    public static final int ft_sdk_rule_login_dialog_password_en = 2131690669;
	
	    public static final int ft_sdk_rule_login_dialog_password_fr = 2131690670;
	
	    public static final int ft_sdk_rule_login_dialog_password_jp = 2131690671;
	
	    public static final int ft_sdk_rule_login_dialog_password_kr = 2131690672;
	
	    public static final int ft_sdk_rule_login_dialog_send_mail_to_check_cn = 2131690673;
	
	    public static final int ft_sdk_rule_login_dialog_send_mail_to_check_de = 2131690674;
	
	    public static final int ft_sdk_rule_login_dialog_send_mail_to_check_en = 2131690675;
	
	    public static final int ft_sdk_rule_login_dialog_send_mail_to_check_fr = 2131690676;
	
	    public static final int ft_sdk_rule_login_dialog_send_mail_to_check_jp = 2131690677;
	
	    public static final int ft_sdk_rule_login_dialog_send_mail_to_check_kr = 2131690678;
	
	    public static final int ft_sdk_rule_login_dialog_verification_code_cn = 2131690679;
	
	    public static final int ft_sdk_rule_login_dialog_verification_code_de = 2131690680;
	
	    public static final int ft_sdk_rule_login_dialog_verification_code_en = 2131690681;
	
	    public static final int ft_sdk_rule_login_dialog_verification_code_fr = 2131690682;
	
	    public static final int ft_sdk_rule_login_dialog_verification_code_jp = 2131690683;
	
	    public static final int ft_sdk_rule_login_dialog_verification_code_kr = 2131690684;
	
	    public static final int ft_sdk_rule_login_dialog_wait_mail_again_cn = 2131690685;
	
	    public static final int ft_sdk_rule_login_dialog_wait_mail_again_de = 2131690686;
	
	    public static final int ft_sdk_rule_login_dialog_wait_mail_again_en = 2131690687;
	
	    public static final int ft_sdk_rule_login_dialog_wait_mail_again_fr = 2131690688;
	
	    public static final int ft_sdk_rule_login_dialog_wait_mail_again_jp = 2131690689;
	
	    public static final int ft_sdk_rule_login_dialog_wait_mail_again_kr = 2131690690;
	
	    private string() {}
    }
}
