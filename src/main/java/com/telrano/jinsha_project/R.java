package com.telrano.jinsha_project;

public final class R {
  private R() {}

  public static final class anim {
    public static final int empty = 2130771996;

    public static final int in_bottom_to_top = 2130772000;

    public static final int out_top_to_bottom = 2130772006;

    private anim() {}
  }

  public static final class array {
    public static final int display_record = 2130903040;

    public static final int display_record_employee = 2130903041;

    public static final int main_title_bottom = 2130903042;

    public static final int mmy_order_status = 2130903043;

    public static final int staff_title_bottom = 2130903044;

    private array() {}
  }

  public static final class attr {
    public static final int background_color = 2130968653;

    public static final int compat_content = 2130968859;

    public static final int compat_content_bold = 2130968860;

    public static final int compat_content_color = 2130968861;

    public static final int compat_content_gravity = 2130968862;

    public static final int compat_content_padding_left = 2130968863;

    public static final int compat_content_size = 2130968864;

    public static final int compat_edit_content = 2130968865;

    public static final int compat_edit_content_bold = 2130968866;

    public static final int compat_edit_content_color = 2130968867;

    public static final int compat_edit_content_gravity = 2130968868;

    public static final int compat_edit_content_hint = 2130968869;

    public static final int compat_edit_content_padding_left = 2130968870;

    public static final int compat_edit_content_size = 2130968871;

    public static final int compat_edit_padding = 2130968872;

    public static final int compat_edit_padding_bottom = 2130968873;

    public static final int compat_edit_padding_left = 2130968874;

    public static final int compat_edit_padding_right = 2130968875;

    public static final int compat_edit_padding_top = 2130968876;

    public static final int compat_edit_padding_vertical = 2130968877;

    public static final int compat_edit_title = 2130968878;

    public static final int compat_edit_title_bold = 2130968879;

    public static final int compat_edit_title_color = 2130968880;

    public static final int compat_edit_title_size = 2130968881;

    public static final int compat_edit_under_show = 2130968882;

    public static final int compat_padding = 2130968883;

    public static final int compat_padding_bottom = 2130968884;

    public static final int compat_padding_left = 2130968885;

    public static final int compat_padding_right = 2130968886;

    public static final int compat_padding_top = 2130968887;

    public static final int compat_padding_vertical = 2130968888;

    public static final int compat_title = 2130968889;

    public static final int compat_title_bold = 2130968890;

    public static final int compat_title_color = 2130968891;

    public static final int compat_title_size = 2130968892;

    public static final int compat_under_show = 2130968893;

    public static final int hasShadow = 2130969104;

    public static final int ios = 2130969149;

    public static final int isOpened = 2130969153;

    public static final int leftSwipe = 2130969267;

    public static final int offColor = 2130969400;

    public static final int offColorDark = 2130969401;

    public static final int page_back = 2130969419;

    public static final int page_right_drawable = 2130969420;

    public static final int primaryColor = 2130969456;

    public static final int primaryColorDark = 2130969457;

    public static final int ratioAspect = 2130969475;

    public static final int shadowColor = 2130969505;

    public static final int swipeEnable = 2130969635;

    public static final int title = 2130969758;

    public static final int title_bold = 2130969772;

    public static final int title_color = 2130969773;

    public static final int title_size = 2130969774;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099681;

    public static final int color_191d25 = 2131099696;

    public static final int color_202c41 = 2131099697;

    public static final int color_20aa29 = 2131099698;

    public static final int color_222222 = 2131099699;

    public static final int color_333333 = 2131099700;

    public static final int color_408a6000 = 2131099701;

    public static final int color_4d3507 = 2131099702;

    public static final int color_533605 = 2131099703;

    public static final int color_53575e = 2131099704;

    public static final int color_666666 = 2131099705;

    public static final int color_707070 = 2131099706;

    public static final int color_73757A = 2131099707;

    public static final int color_7d4321 = 2131099708;

    public static final int color_824c06 = 2131099709;

    public static final int color_8a6000 = 2131099710;

    public static final int color_91774b = 2131099711;

    public static final int color_999999 = 2131099712;

    public static final int color_9b9b9b = 2131099713;

    public static final int color_b7b7b7 = 2131099714;

    public static final int color_be935b = 2131099715;

    public static final int color_c8c8c8 = 2131099716;

    public static final int color_cccccc = 2131099717;

    public static final int color_cecece = 2131099718;

    public static final int color_d9d9d9 = 2131099719;

    public static final int color_dcdcdc = 2131099720;

    public static final int color_df8b1d = 2131099721;

    public static final int color_e1ab2e = 2131099722;

    public static final int color_e1ab2e_80 = 2131099723;

    public static final int color_e1e1e1 = 2131099724;

    public static final int color_ededed = 2131099725;

    public static final int color_eeeeee = 2131099726;

    public static final int color_efefef = 2131099727;

    public static final int color_f27d04 = 2131099728;

    public static final int color_f2f2f2 = 2131099729;

    public static final int color_f4f2f7 = 2131099730;

    public static final int color_f5f5f5 = 2131099731;

    public static final int color_f7f7f7 = 2131099732;

    public static final int color_fcf7e9 = 2131099733;

    public static final int color_fff7e4 = 2131099734;

    public static final int common_divider_color = 2131099735;

    public static final int divider_color = 2131099778;

    public static final int main_bg_color = 2131100120;

    public static final int purple_200 = 2131100338;

    public static final int purple_500 = 2131100339;

    public static final int purple_700 = 2131100340;

    public static final int red_c30c0e = 2131100342;

    public static final int red_fe1c00 = 2131100343;

    public static final int teal_200 = 2131100357;

    public static final int teal_700 = 2131100358;

    public static final int transparent = 2131100364;

    public static final int white = 2131100368;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_0 = 2131165332;

    public static final int dp_0_1 = 2131165333;

    public static final int dp_0_2 = 2131165334;

    public static final int dp_0_3 = 2131165335;

    public static final int dp_0_4 = 2131165336;

    public static final int dp_0_5 = 2131165337;

    public static final int dp_1 = 2131165338;

    public static final int dp_10 = 2131165339;

    public static final int dp_100 = 2131165340;

    public static final int dp_101 = 2131165341;

    public static final int dp_102 = 2131165342;

    public static final int dp_103 = 2131165343;

    public static final int dp_104 = 2131165344;

    public static final int dp_105 = 2131165345;

    public static final int dp_106 = 2131165346;

    public static final int dp_107 = 2131165347;

    public static final int dp_108 = 2131165348;

    public static final int dp_109 = 2131165349;

    public static final int dp_11 = 2131165350;

    public static final int dp_110 = 2131165351;

    public static final int dp_111 = 2131165352;

    public static final int dp_112 = 2131165353;

    public static final int dp_113 = 2131165354;

    public static final int dp_114 = 2131165355;

    public static final int dp_115 = 2131165356;

    public static final int dp_116 = 2131165357;

    public static final int dp_117 = 2131165358;

    public static final int dp_118 = 2131165359;

    public static final int dp_119 = 2131165360;

    public static final int dp_12 = 2131165361;

    public static final int dp_120 = 2131165362;

    public static final int dp_121 = 2131165363;

    public static final int dp_122 = 2131165364;

    public static final int dp_123 = 2131165365;

    public static final int dp_124 = 2131165366;

    public static final int dp_125 = 2131165367;

    public static final int dp_126 = 2131165368;

    public static final int dp_127 = 2131165369;

    public static final int dp_128 = 2131165370;

    public static final int dp_129 = 2131165371;

    public static final int dp_13 = 2131165372;

    public static final int dp_130 = 2131165373;

    public static final int dp_131 = 2131165374;

    public static final int dp_132 = 2131165375;

    public static final int dp_133 = 2131165376;

    public static final int dp_134 = 2131165377;

    public static final int dp_135 = 2131165378;

    public static final int dp_136 = 2131165379;

    public static final int dp_137 = 2131165380;

    public static final int dp_138 = 2131165381;

    public static final int dp_139 = 2131165382;

    public static final int dp_14 = 2131165383;

    public static final int dp_140 = 2131165384;

    public static final int dp_141 = 2131165385;

    public static final int dp_142 = 2131165386;

    public static final int dp_143 = 2131165387;

    public static final int dp_144 = 2131165388;

    public static final int dp_145 = 2131165389;

    public static final int dp_146 = 2131165390;

    public static final int dp_147 = 2131165391;

    public static final int dp_148 = 2131165392;

    public static final int dp_149 = 2131165393;

    public static final int dp_15 = 2131165394;

    public static final int dp_150 = 2131165395;

    public static final int dp_151 = 2131165396;

    public static final int dp_152 = 2131165397;

    public static final int dp_153 = 2131165398;

    public static final int dp_154 = 2131165399;

    public static final int dp_155 = 2131165400;

    public static final int dp_156 = 2131165401;

    public static final int dp_157 = 2131165402;

    public static final int dp_158 = 2131165403;

    public static final int dp_159 = 2131165404;

    public static final int dp_16 = 2131165405;

    public static final int dp_160 = 2131165406;

    public static final int dp_161 = 2131165407;

    public static final int dp_162 = 2131165408;

    public static final int dp_163 = 2131165409;

    public static final int dp_164 = 2131165410;

    public static final int dp_165 = 2131165411;

    public static final int dp_166 = 2131165412;

    public static final int dp_167 = 2131165413;

    public static final int dp_168 = 2131165414;

    public static final int dp_169 = 2131165415;

    public static final int dp_17 = 2131165416;

    public static final int dp_170 = 2131165417;

    public static final int dp_171 = 2131165418;

    public static final int dp_172 = 2131165419;

    public static final int dp_173 = 2131165420;

    public static final int dp_174 = 2131165421;

    public static final int dp_175 = 2131165422;

    public static final int dp_176 = 2131165423;

    public static final int dp_177 = 2131165424;

    public static final int dp_178 = 2131165425;

    public static final int dp_179 = 2131165426;

    public static final int dp_18 = 2131165427;

    public static final int dp_180 = 2131165428;

    public static final int dp_181 = 2131165429;

    public static final int dp_182 = 2131165430;

    public static final int dp_183 = 2131165431;

    public static final int dp_184 = 2131165432;

    public static final int dp_185 = 2131165433;

    public static final int dp_186 = 2131165434;

    public static final int dp_187 = 2131165435;

    public static final int dp_188 = 2131165436;

    public static final int dp_189 = 2131165437;

    public static final int dp_19 = 2131165438;

    public static final int dp_190 = 2131165439;

    public static final int dp_191 = 2131165440;

    public static final int dp_192 = 2131165441;

    public static final int dp_193 = 2131165442;

    public static final int dp_194 = 2131165443;

    public static final int dp_195 = 2131165444;

    public static final int dp_196 = 2131165445;

    public static final int dp_197 = 2131165446;

    public static final int dp_198 = 2131165447;

    public static final int dp_199 = 2131165448;

    public static final int dp_1_5 = 2131165449;

    public static final int dp_2 = 2131165450;

    public static final int dp_20 = 2131165451;

    public static final int dp_200 = 2131165452;

    public static final int dp_201 = 2131165453;

    public static final int dp_202 = 2131165454;

    public static final int dp_203 = 2131165455;

    public static final int dp_204 = 2131165456;

    public static final int dp_205 = 2131165457;

    public static final int dp_206 = 2131165458;

    public static final int dp_207 = 2131165459;

    public static final int dp_208 = 2131165460;

    public static final int dp_209 = 2131165461;

    public static final int dp_21 = 2131165462;

    public static final int dp_210 = 2131165463;

    public static final int dp_211 = 2131165464;

    public static final int dp_212 = 2131165465;

    public static final int dp_213 = 2131165466;

    public static final int dp_214 = 2131165467;

    public static final int dp_215 = 2131165468;

    public static final int dp_216 = 2131165469;

    public static final int dp_217 = 2131165470;

    public static final int dp_218 = 2131165471;

    public static final int dp_219 = 2131165472;

    public static final int dp_22 = 2131165473;

    public static final int dp_220 = 2131165474;

    public static final int dp_221 = 2131165475;

    public static final int dp_222 = 2131165476;

    public static final int dp_223 = 2131165477;

    public static final int dp_224 = 2131165478;

    public static final int dp_225 = 2131165479;

    public static final int dp_226 = 2131165480;

    public static final int dp_227 = 2131165481;

    public static final int dp_228 = 2131165482;

    public static final int dp_229 = 2131165483;

    public static final int dp_23 = 2131165484;

    public static final int dp_230 = 2131165485;

    public static final int dp_231 = 2131165486;

    public static final int dp_232 = 2131165487;

    public static final int dp_233 = 2131165488;

    public static final int dp_234 = 2131165489;

    public static final int dp_235 = 2131165490;

    public static final int dp_236 = 2131165491;

    public static final int dp_237 = 2131165492;

    public static final int dp_238 = 2131165493;

    public static final int dp_239 = 2131165494;

    public static final int dp_24 = 2131165495;

    public static final int dp_240 = 2131165496;

    public static final int dp_241 = 2131165497;

    public static final int dp_242 = 2131165498;

    public static final int dp_243 = 2131165499;

    public static final int dp_244 = 2131165500;

    public static final int dp_245 = 2131165501;

    public static final int dp_246 = 2131165502;

    public static final int dp_247 = 2131165503;

    public static final int dp_248 = 2131165504;

    public static final int dp_249 = 2131165505;

    public static final int dp_25 = 2131165506;

    public static final int dp_250 = 2131165507;

    public static final int dp_251 = 2131165508;

    public static final int dp_252 = 2131165509;

    public static final int dp_253 = 2131165510;

    public static final int dp_254 = 2131165511;

    public static final int dp_255 = 2131165512;

    public static final int dp_256 = 2131165513;

    public static final int dp_257 = 2131165514;

    public static final int dp_258 = 2131165515;

    public static final int dp_259 = 2131165516;

    public static final int dp_26 = 2131165517;

    public static final int dp_260 = 2131165518;

    public static final int dp_261 = 2131165519;

    public static final int dp_262 = 2131165520;

    public static final int dp_263 = 2131165521;

    public static final int dp_264 = 2131165522;

    public static final int dp_265 = 2131165523;

    public static final int dp_266 = 2131165524;

    public static final int dp_267 = 2131165525;

    public static final int dp_268 = 2131165526;

    public static final int dp_269 = 2131165527;

    public static final int dp_27 = 2131165528;

    public static final int dp_270 = 2131165529;

    public static final int dp_271 = 2131165530;

    public static final int dp_272 = 2131165531;

    public static final int dp_273 = 2131165532;

    public static final int dp_274 = 2131165533;

    public static final int dp_275 = 2131165534;

    public static final int dp_276 = 2131165535;

    public static final int dp_277 = 2131165536;

    public static final int dp_278 = 2131165537;

    public static final int dp_279 = 2131165538;

    public static final int dp_28 = 2131165539;

    public static final int dp_280 = 2131165540;

    public static final int dp_281 = 2131165541;

    public static final int dp_282 = 2131165542;

    public static final int dp_283 = 2131165543;

    public static final int dp_284 = 2131165544;

    public static final int dp_285 = 2131165545;

    public static final int dp_286 = 2131165546;

    public static final int dp_287 = 2131165547;

    public static final int dp_288 = 2131165548;

    public static final int dp_289 = 2131165549;

    public static final int dp_29 = 2131165550;

    public static final int dp_290 = 2131165551;

    public static final int dp_291 = 2131165552;

    public static final int dp_292 = 2131165553;

    public static final int dp_293 = 2131165554;

    public static final int dp_294 = 2131165555;

    public static final int dp_295 = 2131165556;

    public static final int dp_296 = 2131165557;

    public static final int dp_297 = 2131165558;

    public static final int dp_298 = 2131165559;

    public static final int dp_299 = 2131165560;

    public static final int dp_2_5 = 2131165561;

    public static final int dp_3 = 2131165562;

    public static final int dp_30 = 2131165563;

    public static final int dp_300 = 2131165564;

    public static final int dp_301 = 2131165565;

    public static final int dp_302 = 2131165566;

    public static final int dp_303 = 2131165567;

    public static final int dp_304 = 2131165568;

    public static final int dp_305 = 2131165569;

    public static final int dp_306 = 2131165570;

    public static final int dp_307 = 2131165571;

    public static final int dp_308 = 2131165572;

    public static final int dp_309 = 2131165573;

    public static final int dp_31 = 2131165574;

    public static final int dp_310 = 2131165575;

    public static final int dp_311 = 2131165576;

    public static final int dp_312 = 2131165577;

    public static final int dp_313 = 2131165578;

    public static final int dp_314 = 2131165579;

    public static final int dp_315 = 2131165580;

    public static final int dp_316 = 2131165581;

    public static final int dp_317 = 2131165582;

    public static final int dp_318 = 2131165583;

    public static final int dp_319 = 2131165584;

    public static final int dp_32 = 2131165585;

    public static final int dp_320 = 2131165586;

    public static final int dp_321 = 2131165587;

    public static final int dp_322 = 2131165588;

    public static final int dp_323 = 2131165589;

    public static final int dp_324 = 2131165590;

    public static final int dp_325 = 2131165591;

    public static final int dp_326 = 2131165592;

    public static final int dp_327 = 2131165593;

    public static final int dp_328 = 2131165594;

    public static final int dp_329 = 2131165595;

    public static final int dp_33 = 2131165596;

    public static final int dp_330 = 2131165597;

    public static final int dp_331 = 2131165598;

    public static final int dp_332 = 2131165599;

    public static final int dp_333 = 2131165600;

    public static final int dp_334 = 2131165601;

    public static final int dp_335 = 2131165602;

    public static final int dp_336 = 2131165603;

    public static final int dp_337 = 2131165604;

    public static final int dp_338 = 2131165605;

    public static final int dp_339 = 2131165606;

    public static final int dp_34 = 2131165607;

    public static final int dp_340 = 2131165608;

    public static final int dp_341 = 2131165609;

    public static final int dp_342 = 2131165610;

    public static final int dp_343 = 2131165611;

    public static final int dp_344 = 2131165612;

    public static final int dp_345 = 2131165613;

    public static final int dp_346 = 2131165614;

    public static final int dp_347 = 2131165615;

    public static final int dp_348 = 2131165616;

    public static final int dp_349 = 2131165617;

    public static final int dp_35 = 2131165618;

    public static final int dp_350 = 2131165619;

    public static final int dp_351 = 2131165620;

    public static final int dp_352 = 2131165621;

    public static final int dp_353 = 2131165622;

    public static final int dp_354 = 2131165623;

    public static final int dp_355 = 2131165624;

    public static final int dp_356 = 2131165625;

    public static final int dp_357 = 2131165626;

    public static final int dp_358 = 2131165627;

    public static final int dp_359 = 2131165628;

    public static final int dp_36 = 2131165629;

    public static final int dp_360 = 2131165630;

    public static final int dp_365 = 2131165631;

    public static final int dp_37 = 2131165632;

    public static final int dp_370 = 2131165633;

    public static final int dp_38 = 2131165634;

    public static final int dp_39 = 2131165635;

    public static final int dp_3_5 = 2131165636;

    public static final int dp_4 = 2131165637;

    public static final int dp_40 = 2131165638;

    public static final int dp_400 = 2131165639;

    public static final int dp_41 = 2131165640;

    public static final int dp_410 = 2131165641;

    public static final int dp_42 = 2131165642;

    public static final int dp_422 = 2131165643;

    public static final int dp_43 = 2131165644;

    public static final int dp_430 = 2131165645;

    public static final int dp_44 = 2131165646;

    public static final int dp_45 = 2131165647;

    public static final int dp_450 = 2131165648;

    public static final int dp_46 = 2131165649;

    public static final int dp_460 = 2131165650;

    public static final int dp_47 = 2131165651;

    public static final int dp_472 = 2131165652;

    public static final int dp_48 = 2131165653;

    public static final int dp_480 = 2131165654;

    public static final int dp_49 = 2131165655;

    public static final int dp_4_5 = 2131165656;

    public static final int dp_5 = 2131165657;

    public static final int dp_50 = 2131165658;

    public static final int dp_500 = 2131165659;

    public static final int dp_51 = 2131165660;

    public static final int dp_52 = 2131165661;

    public static final int dp_53 = 2131165662;

    public static final int dp_54 = 2131165663;

    public static final int dp_55 = 2131165664;

    public static final int dp_56 = 2131165665;

    public static final int dp_57 = 2131165666;

    public static final int dp_58 = 2131165667;

    public static final int dp_59 = 2131165668;

    public static final int dp_6 = 2131165669;

    public static final int dp_60 = 2131165670;

    public static final int dp_600 = 2131165671;

    public static final int dp_61 = 2131165672;

    public static final int dp_62 = 2131165673;

    public static final int dp_63 = 2131165674;

    public static final int dp_64 = 2131165675;

    public static final int dp_640 = 2131165676;

    public static final int dp_65 = 2131165677;

    public static final int dp_66 = 2131165678;

    public static final int dp_67 = 2131165679;

    public static final int dp_68 = 2131165680;

    public static final int dp_69 = 2131165681;

    public static final int dp_7 = 2131165682;

    public static final int dp_70 = 2131165683;

    public static final int dp_71 = 2131165684;

    public static final int dp_72 = 2131165685;

    public static final int dp_720 = 2131165686;

    public static final int dp_73 = 2131165687;

    public static final int dp_74 = 2131165688;

    public static final int dp_75 = 2131165689;

    public static final int dp_76 = 2131165690;

    public static final int dp_77 = 2131165691;

    public static final int dp_78 = 2131165692;

    public static final int dp_79 = 2131165693;

    public static final int dp_8 = 2131165694;

    public static final int dp_80 = 2131165695;

    public static final int dp_81 = 2131165696;

    public static final int dp_82 = 2131165697;

    public static final int dp_83 = 2131165698;

    public static final int dp_84 = 2131165699;

    public static final int dp_85 = 2131165700;

    public static final int dp_86 = 2131165701;

    public static final int dp_87 = 2131165702;

    public static final int dp_88 = 2131165703;

    public static final int dp_89 = 2131165704;

    public static final int dp_9 = 2131165705;

    public static final int dp_90 = 2131165706;

    public static final int dp_91 = 2131165707;

    public static final int dp_92 = 2131165708;

    public static final int dp_93 = 2131165709;

    public static final int dp_94 = 2131165710;

    public static final int dp_95 = 2131165711;

    public static final int dp_96 = 2131165712;

    public static final int dp_97 = 2131165713;

    public static final int dp_98 = 2131165714;

    public static final int dp_99 = 2131165715;

    public static final int dp_m_1 = 2131165716;

    public static final int dp_m_10 = 2131165717;

    public static final int dp_m_12 = 2131165718;

    public static final int dp_m_2 = 2131165719;

    public static final int dp_m_20 = 2131165720;

    public static final int dp_m_30 = 2131165721;

    public static final int dp_m_5 = 2131165722;

    public static final int dp_m_60 = 2131165723;

    public static final int dp_m_8 = 2131165724;

    public static final int sp_10 = 2131166187;

    public static final int sp_11 = 2131166188;

    public static final int sp_12 = 2131166189;

    public static final int sp_13 = 2131166190;

    public static final int sp_14 = 2131166191;

    public static final int sp_15 = 2131166192;

    public static final int sp_16 = 2131166193;

    public static final int sp_17 = 2131166194;

    public static final int sp_18 = 2131166195;

    public static final int sp_19 = 2131166196;

    public static final int sp_20 = 2131166197;

    public static final int sp_21 = 2131166198;

    public static final int sp_22 = 2131166199;

    public static final int sp_23 = 2131166200;

    public static final int sp_24 = 2131166201;

    public static final int sp_25 = 2131166202;

    public static final int sp_28 = 2131166203;

    public static final int sp_30 = 2131166204;

    public static final int sp_32 = 2131166205;

    public static final int sp_34 = 2131166206;

    public static final int sp_36 = 2131166207;

    public static final int sp_38 = 2131166208;

    public static final int sp_40 = 2131166209;

    public static final int sp_42 = 2131166210;

    public static final int sp_48 = 2131166211;

    public static final int sp_6 = 2131166212;

    public static final int sp_7 = 2131166213;

    public static final int sp_8 = 2131166214;

    public static final int sp_9 = 2131166215;

    private dimen() {}
  }

  public static final class drawable {
    public static final int anim_load_progress = 2131230806;

    public static final int bg_black_alpha_border = 2131230809;

    public static final int bg_custom_loading = 2131230810;

    public static final int bg_progress_bar = 2131230811;

    public static final int bg_red_border_10 = 2131230812;

    public static final int border_grey_f5f5f5_10 = 2131230813;

    public static final int border_grey_top_10 = 2131230814;

    public static final int border_white_10 = 2131230815;

    public static final int border_white_bottom_10 = 2131230816;

    public static final int border_white_top_10 = 2131230817;

    public static final int border_whitef5f5f5_top_20 = 2131230818;

    public static final int camera_upload = 2131230829;

    public static final int circle_c8c8c8_shape = 2131230830;

    public static final int circle_e1abe2_shape = 2131230831;

    public static final int circle_half_black = 2131230832;

    public static final int circle_red_shape = 2131230833;

    public static final int circle_share_point = 2131230834;

    public static final int dash_grey_e1e1e1 = 2131230835;

    public static final int gradient_activate_dialog = 2131230844;

    public static final int gradient_bg_home = 2131230845;

    public static final int gradient_bg_home_border_10 = 2131230846;

    public static final int gradient_coupon_border_10 = 2131230847;

    public static final int gradient_forward_share = 2131230848;

    public static final int gradient_hor_bg_border_home = 2131230849;

    public static final int gradient_order_type = 2131230850;

    public static final int gradient_rebate_page = 2131230851;

    public static final int gradient_star_level = 2131230852;

    public static final int gradient_under_text = 2131230853;

    public static final int ic_launcher_background = 2131230872;

    public static final int ic_launcher_foreground = 2131230873;

    public static final int img_loading = 2131230881;

    public static final int lay_progress_bar_update = 2131230882;

    public static final int main_gradient_bg = 2131230892;

    public static final int main_gradient_bg_border = 2131230893;

    public static final int ps_num_normal = 2131230974;

    public static final int ps_pic_preview_orange_num = 2131230980;

    public static final int ps_pic_select_orange_num = 2131230981;

    public static final int ps_preview_select_orange_num = 2131230985;

    public static final int rounded_dashed_border = 2131230993;

    public static final int select_home_tab = 2131230994;

    public static final int select_pressed_bottom = 2131230995;

    public static final int select_pressed_item = 2131230996;

    public static final int selector_check_box = 2131230997;

    public static final int shape_car_input = 2131230999;

    public static final int shape_coupon_efefef = 2131231000;

    public static final int shape_input = 2131231001;

    public static final int shape_login_checked = 2131231002;

    public static final int shape_login_unchecked = 2131231003;

    public static final int shape_pressed_bottom = 2131231004;

    public static final int shape_pressed_item = 2131231005;

    public static final int shape_red_number = 2131231006;

    public static final int shape_unpressed_bottom = 2131231007;

    public static final int shape_unpressed_item = 2131231008;

    public static final int shape_ver_code = 2131231009;

    public static final int splash_bg = 2131231010;

    public static final int stroke_alpha_e1ab2e_border_20 = 2131231011;

    public static final int stroke_e1ab2e_border_20 = 2131231012;

    public static final int stroke_e1ab2e_border_5 = 2131231013;

    public static final int stroke_grey_border_20 = 2131231014;

    public static final int stroke_grey_border_5 = 2131231015;

    public static final int stroke_grey_border_trans_20 = 2131231016;

    public static final int stroke_search_border_18 = 2131231017;

    public static final int submit_check_btn = 2131231018;

    private drawable() {}
  }

  public static final class id {
    public static final int CENTER = 2131296263;

    public static final int LEFT = 2131296268;

    public static final int RIGHT = 2131296272;

    public static final int actDelTitleBarView = 2131296316;

    public static final int act_qr_dbv = 2131296317;

    public static final int act_qr_dbv_one_click = 2131296318;

    public static final int act_qr_dbv_stock = 2131296319;

    public static final int activite_top_icon = 2131296342;

    public static final int activite_top_tips = 2131296343;

    public static final int activite_top_title = 2131296344;

    public static final int addAddressTitleBarView = 2131296350;

    public static final int add_car_post = 2131296351;

    public static final int address_layout = 2131296352;

    public static final int address_view = 2131296353;

    public static final int appcompat_edit_content = 2131296368;

    public static final int appcompat_edit_title = 2131296369;

    public static final int appcompat_tv_content = 2131296370;

    public static final int appcompat_tv_title = 2131296371;

    public static final int banner_web_view = 2131296384;

    public static final int baseMapBarView = 2131296386;

    public static final int bottom_action_layout = 2131296393;

    public static final int bottom_desc_layout = 2131296394;

    public static final int bottom_sheet = 2131296398;

    public static final int brandStoryTitleBarView = 2131296403;

    public static final int brand_image = 2131296404;

    public static final int car_goods_del = 2131296421;

    public static final int car_void_goods_del = 2131296422;

    public static final int card_after_now = 2131296423;

    public static final int card_cl_desc = 2131296424;

    public static final int card_coupon_tip = 2131296425;

    public static final int card_display_reward = 2131296426;

    public static final int card_forward_top = 2131296427;

    public static final int card_go_shopping = 2131296428;

    public static final int card_goods_info = 2131296429;

    public static final int card_is_normal = 2131296430;

    public static final int card_recycler_detail = 2131296431;

    public static final int card_require_content = 2131296432;

    public static final int card_review = 2131296433;

    public static final int card_show_star_level = 2131296434;

    public static final int card_star_reward = 2131296435;

    public static final int check_act_agreement = 2131296446;

    public static final int check_shop_goods = 2131296447;

    public static final int circular_progress_indicator = 2131296457;

    public static final int clickInWareHouseTitleBarView = 2131296459;

    public static final int close_display_task_photo = 2131296463;

    public static final int close_upload_photo = 2131296464;

    public static final int common_title_root = 2131296467;

    public static final int constraint_account_top = 2131296471;

    public static final int constraint_center_title = 2131296472;

    public static final int constraint_choose_goods = 2131296473;

    public static final int constraint_display_task = 2131296474;

    public static final int constraint_display_top = 2131296475;

    public static final int constraint_empty_message = 2131296476;

    public static final int constraint_goods_info = 2131296477;

    public static final int constraint_home_top = 2131296478;

    public static final int constraint_initial_pwd = 2131296479;

    public static final int constraint_logistics_top = 2131296480;

    public static final int constraint_main_layout = 2131296481;

    public static final int constraint_map = 2131296482;

    public static final int constraint_material_top = 2131296483;

    public static final int constraint_me_top = 2131296484;

    public static final int constraint_photo_upload = 2131296485;

    public static final int constraint_require = 2131296486;

    public static final int constraint_right_photo = 2131296487;

    public static final int constraint_scan = 2131296488;

    public static final int constraint_shop_car = 2131296489;

    public static final int constraint_shop_car_layout = 2131296490;

    public static final int constraint_show_video = 2131296491;

    public static final int constraint_star_level = 2131296492;

    public static final int constraint_star_reward = 2131296493;

    public static final int constraint_top = 2131296494;

    public static final int constraint_top_info = 2131296495;

    public static final int constraint_top_members = 2131296496;

    public static final int constraint_top_rebate = 2131296497;

    public static final int constraint_top_share = 2131296498;

    public static final int constraint_upload_display = 2131296499;

    public static final int constraint_upload_pic = 2131296500;

    public static final int constraint_upload_vouchers = 2131296501;

    public static final int constraint_ver_gift_info = 2131296502;

    public static final int constraint_ver_info = 2131296503;

    public static final int couponTitleBarView = 2131296515;

    public static final int coupon_post = 2131296516;

    public static final int creTitleBarView = 2131296517;

    public static final int custom_edit_layout_appcompat = 2131296522;

    public static final int custom_layout_appcompat = 2131296523;

    public static final int custom_view_under = 2131296524;

    public static final int custom_view_under_edit = 2131296525;

    public static final int dealer_layout = 2131296530;

    public static final int dealer_layout_input = 2131296531;

    public static final int dia_alert_tv_blue = 2131296543;

    public static final int dia_alert_tv_forth = 2131296544;

    public static final int dia_alert_tv_gray = 2131296545;

    public static final int dia_alert_tv_msg = 2131296546;

    public static final int dia_alert_tv_title = 2131296547;

    public static final int dia_alert_tv_white = 2131296548;

    public static final int dia_recycler_list_detail = 2131296549;

    public static final int dia_update_tv_content = 2131296550;

    public static final int dia_update_tv_progress = 2131296551;

    public static final int dia_update_tv_size = 2131296552;

    public static final int dia_update_tv_version = 2131296553;

    public static final int dialog_banner = 2131296554;

    public static final int dialog_bottom_close = 2131296555;

    public static final int dialog_coupon_top_title = 2131296557;

    public static final int dialog_goods_close = 2131296558;

    public static final int dialog_photo_top = 2131296559;

    public static final int dialog_photo_top_share = 2131296560;

    public static final int displayTitleBarView = 2131296568;

    public static final int display_task_upload_photo = 2131296569;

    public static final int edit_address = 2131296589;

    public static final int edit_address_del = 2131296590;

    public static final int edit_car_shop_num = 2131296591;

    public static final int edit_channel_type = 2131296592;

    public static final int edit_choose_address = 2131296593;

    public static final int edit_contacts = 2131296594;

    public static final int edit_contacts_phone = 2131296595;

    public static final int edit_employee_name = 2131296596;

    public static final int edit_employee_phone = 2131296597;

    public static final int edit_employee_pwd = 2131296598;

    public static final int edit_employee_tips = 2131296599;

    public static final int edit_input_content = 2131296600;

    public static final int edit_input_phone = 2131296601;

    public static final int edit_input_rebate = 2131296602;

    public static final int edit_login_phone = 2131296603;

    public static final int edit_phone = 2131296604;

    public static final int edit_phone_code = 2131296605;

    public static final int edit_phone_pwd = 2131296606;

    public static final int edit_pid_name = 2131296607;

    public static final int edit_remark = 2131296609;

    public static final int edit_retailer_name = 2131296610;

    public static final int edit_search = 2131296611;

    public static final int edit_search_keywords = 2131296612;

    public static final int edit_terminal_name = 2131296613;

    public static final int edit_ver_code = 2131296614;

    public static final int employee_sure = 2131296618;

    public static final int exit_login_app = 2131296625;

    public static final int forwardTitleBarView = 2131296644;

    public static final int forward_under_line = 2131296645;

    public static final int good_top_desc = 2131296656;

    public static final int goodsTitleBarView = 2131296657;

    public static final int goods_add_car = 2131296658;

    public static final int goods_bottom_layout = 2131296659;

    public static final int goods_buy_now = 2131296660;

    public static final int goods_buy_num_layout = 2131296661;

    public static final int goods_buy_num_title = 2131296662;

    public static final int goods_detail_banner = 2131296663;

    public static final int goods_detail_layout = 2131296664;

    public static final int goods_ml_title = 2131296665;

    public static final int goods_num_add = 2131296666;

    public static final int goods_num_reduce = 2131296667;

    public static final int goods_num_show = 2131296668;

    public static final int homeTitleBarView = 2131296682;

    public static final int home_banner = 2131296683;

    public static final int home_data_view_layout = 2131296684;

    public static final int home_iv = 2131296685;

    public static final int home_layout = 2131296686;

    public static final int home_left_logo = 2131296687;

    public static final int home_nested_scrollview = 2131296688;

    public static final int home_notice_layout = 2131296689;

    public static final int home_scan_another = 2131296690;

    public static final int home_scan_layout = 2131296691;

    public static final int home_top_msg = 2131296692;

    public static final int home_top_name = 2131296693;

    public static final int home_top_placeholder = 2131296694;

    public static final int home_tv = 2131296695;

    public static final int home_view_pager = 2131296696;

    public static final int horizontal_require = 2131296700;

    public static final int input_in_warehouse = 2131296711;

    public static final int inventoryDelBarView = 2131296713;

    public static final int inventoryTitleBarView = 2131296714;

    public static final int item_bootom_line = 2131296718;

    public static final int item_bottom_view = 2131296719;

    public static final int item_brand_content = 2131296720;

    public static final int item_brand_logo = 2131296721;

    public static final int item_brand_title = 2131296722;

    public static final int item_center_line = 2131296723;

    public static final int item_change_time = 2131296724;

    public static final int item_child_work_bench = 2131296725;

    public static final int item_child_work_bench_title = 2131296726;

    public static final int item_come_from = 2131296727;

    public static final int item_coupon_check = 2131296728;

    public static final int item_coupon_desc_detail = 2131296729;

    public static final int item_coupon_expand = 2131296730;

    public static final int item_coupon_name = 2131296731;

    public static final int item_coupon_stack = 2131296732;

    public static final int item_coupon_status = 2131296733;

    public static final int item_coupon_time = 2131296734;

    public static final int item_coupon_total = 2131296735;

    public static final int item_coupon_type_desc = 2131296736;

    public static final int item_cover_iv = 2131296737;

    public static final int item_empty_logo = 2131296738;

    public static final int item_empty_logo_small = 2131296739;

    public static final int item_empty_tip = 2131296740;

    public static final int item_empty_tip_small = 2131296741;

    public static final int item_empty_tip_small_small = 2131296742;

    public static final int item_ex_amount = 2131296743;

    public static final int item_ex_name = 2131296744;

    public static final int item_ex_time = 2131296745;

    public static final int item_ex_under = 2131296746;

    public static final int item_good_add_car = 2131296747;

    public static final int item_good_name = 2131296748;

    public static final int item_good_price_show = 2131296749;

    public static final int item_good_reduce_car = 2131296750;

    public static final int item_goods_left = 2131296751;

    public static final int item_goods_spec = 2131296752;

    public static final int item_in_warehouse_icon = 2131296753;

    public static final int item_in_warehouse_mx_title = 2131296754;

    public static final int item_in_warehouse_title = 2131296755;

    public static final int item_iv_back_photo = 2131296756;

    public static final int item_me_order_icon = 2131296757;

    public static final int item_me_order_num = 2131296758;

    public static final int item_me_order_title = 2131296759;

    public static final int item_money = 2131296760;

    public static final int item_money_until = 2131296761;

    public static final int item_msg_content = 2131296762;

    public static final int item_msg_logo = 2131296763;

    public static final int item_msg_new = 2131296764;

    public static final int item_msg_right = 2131296765;

    public static final int item_msg_title = 2131296766;

    public static final int item_order_good_left = 2131296767;

    public static final int item_order_good_logo = 2131296768;

    public static final int item_order_good_ml = 2131296769;

    public static final int item_order_good_name = 2131296770;

    public static final int item_order_good_origin_price = 2131296771;

    public static final int item_order_goods_count = 2131296772;

    public static final int item_order_left = 2131296773;

    public static final int item_order_price = 2131296774;

    public static final int item_order_type = 2131296775;

    public static final int item_pay_icon = 2131296776;

    public static final int item_pay_name = 2131296777;

    public static final int item_rebate_iv_left = 2131296778;

    public static final int item_rebate_money = 2131296779;

    public static final int item_rebate_name = 2131296780;

    public static final int item_rebate_remark = 2131296781;

    public static final int item_rebate_time = 2131296782;

    public static final int item_recycler_work_child_bench = 2131296783;

    public static final int item_rv_img_iv_close = 2131296784;

    public static final int item_scan_city = 2131296785;

    public static final int item_scan_count = 2131296786;

    public static final int item_scan_good_left = 2131296787;

    public static final int item_scan_good_ml = 2131296788;

    public static final int item_scan_good_name = 2131296789;

    public static final int item_scan_goods_count = 2131296790;

    public static final int item_top_left = 2131296791;

    public static final int item_top_line = 2131296792;

    public static final int item_under_scan = 2131296794;

    public static final int item_under_view = 2131296795;

    public static final int item_value_layout = 2131296796;

    public static final int item_video_cover = 2131296797;

    public static final int item_view_center = 2131296798;

    public static final int item_warehouse_detail = 2131296799;

    public static final int item_work_bench_left = 2131296800;

    public static final int item_work_bench_title = 2131296801;

    public static final int iv_address_close = 2131296806;

    public static final int iv_center_bg = 2131296807;

    public static final int iv_choose_all = 2131296808;

    public static final int iv_clear_keywords = 2131296809;

    public static final int iv_confirm_password = 2131296811;

    public static final int iv_coupon_right = 2131296812;

    public static final int iv_customer_phone = 2131296813;

    public static final int iv_del_keywords = 2131296814;

    public static final int iv_dialog_address = 2131296815;

    public static final int iv_display_bg = 2131296816;

    public static final int iv_display_task = 2131296817;

    public static final int iv_display_vouchers = 2131296818;

    public static final int iv_door_photo = 2131296819;

    public static final int iv_employee_avtour = 2131296820;

    public static final int iv_employee_del = 2131296821;

    public static final int iv_employee_edit = 2131296822;

    public static final int iv_forward_vouchers = 2131296823;

    public static final int iv_goods_example = 2131296824;

    public static final int iv_home_service = 2131296825;

    public static final int iv_license_photo = 2131296826;

    public static final int iv_logistic_left = 2131296827;

    public static final int iv_main_service = 2131296828;

    public static final int iv_material_forward = 2131296829;

    public static final int iv_material_pic = 2131296830;

    public static final int iv_new_password = 2131296831;

    public static final int iv_order_status = 2131296832;

    public static final int iv_right_back = 2131296836;

    public static final int iv_shopping_left = 2131296837;

    public static final int iv_star_level = 2131296838;

    public static final int iv_star_pro = 2131296839;

    public static final int iv_start_bottom = 2131296840;

    public static final int iv_story_brand = 2131296841;

    public static final int iv_ter_door_photo = 2131296842;

    public static final int iv_update_top = 2131296844;

    public static final int iv_upload_photo = 2131296845;

    public static final int iv_upload_vouchers = 2131296846;

    public static final int iv_ver_close = 2131296847;

    public static final int iv_ver_left = 2131296848;

    public static final int layout_act_price = 2131296854;

    public static final int layout_act_protocol = 2131296855;

    public static final int layout_act_reduce = 2131296856;

    public static final int layout_address = 2131296857;

    public static final int layout_address_view = 2131296858;

    public static final int layout_bottom_tips = 2131296860;

    public static final int layout_brand_door = 2131296861;

    public static final int layout_center_content = 2131296862;

    public static final int layout_channel_type = 2131296863;

    public static final int layout_channel_view = 2131296864;

    public static final int layout_confirm_password = 2131296865;

    public static final int layout_contacts = 2131296866;

    public static final int layout_contacts_phone = 2131296867;

    public static final int layout_contacts_phone_view = 2131296868;

    public static final int layout_contacts_view = 2131296869;

    public static final int layout_date_right = 2131296870;

    public static final int layout_del_user = 2131296871;

    public static final int layout_delivery = 2131296872;

    public static final int layout_display_item = 2131296873;

    public static final int layout_door_photo = 2131296874;

    public static final int layout_employee_pwd = 2131296875;

    public static final int layout_employee_show = 2131296876;

    public static final int layout_employee_status = 2131296877;

    public static final int layout_empty_auto_logistics = 2131296878;

    public static final int layout_empty_car = 2131296879;

    public static final int layout_expired = 2131296880;

    public static final int layout_goods_del = 2131296881;

    public static final int layout_in_warehouse = 2131296882;

    public static final int layout_income_right = 2131296883;

    public static final int layout_input = 2131296884;

    public static final int layout_license_photo = 2131296885;

    public static final int layout_login_pwd = 2131296886;

    public static final int layout_login_way = 2131296887;

    public static final int layout_logistic_item = 2131296888;

    public static final int layout_main_tab = 2131296889;

    public static final int layout_my_coupon = 2131296890;

    public static final int layout_my_points = 2131296891;

    public static final int layout_my_rebate = 2131296892;

    public static final int layout_new_password = 2131296893;

    public static final int layout_new_password_view = 2131296894;

    public static final int layout_normal_order = 2131296895;

    public static final int layout_num_count = 2131296896;

    public static final int layout_one_desc = 2131296897;

    public static final int layout_pdt = 2131296898;

    public static final int layout_pdt_view = 2131296899;

    public static final int layout_pend_failed = 2131296900;

    public static final int layout_phone = 2131296901;

    public static final int layout_phone_code = 2131296902;

    public static final int layout_phone_code_view = 2131296903;

    public static final int layout_phone_view = 2131296904;

    public static final int layout_point_four = 2131296905;

    public static final int layout_point_one = 2131296906;

    public static final int layout_point_three = 2131296907;

    public static final int layout_point_two = 2131296908;

    public static final int layout_quire = 2131296909;

    public static final int layout_read_pro = 2131296910;

    public static final int layout_read_protocol = 2131296911;

    public static final int layout_reason_tips = 2131296912;

    public static final int layout_rebate = 2131296913;

    public static final int layout_right_item = 2131296914;

    public static final int layout_scan_action = 2131296915;

    public static final int layout_settle_bottom = 2131296916;

    public static final int layout_sms_code = 2131296917;

    public static final int layout_sms_code_view = 2131296918;

    public static final int layout_status_view = 2131296919;

    public static final int layout_store_all = 2131296920;

    public static final int layout_store_all_view = 2131296921;

    public static final int layout_store_type = 2131296922;

    public static final int layout_store_type_view = 2131296923;

    public static final int layout_top_home = 2131296925;

    public static final int layout_top_member = 2131296926;

    public static final int layout_total = 2131296927;

    public static final int layout_two_desc = 2131296928;

    public static final int layout_values = 2131296929;

    public static final int layout_ver_code = 2131296930;

    public static final int lin_audit_time = 2131296934;

    public static final int lin_center_title = 2131296935;

    public static final int lin_close_time = 2131296936;

    public static final int lin_del_pay_tips = 2131296937;

    public static final int lin_delivery_time = 2131296938;

    public static final int lin_display_post = 2131296939;

    public static final int lin_post_upload = 2131296940;

    public static final int lin_sfa_name = 2131296941;

    public static final int lin_success_time = 2131296942;

    public static final int line_center = 2131296945;

    public static final int loading_progress_bar = 2131296957;

    public static final int log_off_agreement_check = 2131296960;

    public static final int loginLogo = 2131296961;

    public static final int loginTitleBarView = 2131296962;

    public static final int login_agreement_check = 2131296963;

    public static final int login_app = 2131296964;

    public static final int login_forget_pwd = 2131296965;

    public static final int login_get_ver_code = 2131296966;

    public static final int login_tip_no_account = 2131296967;

    public static final int login_tv_read_protocol = 2131296968;

    public static final int login_way_pwd = 2131296969;

    public static final int logisticTitleBarView = 2131296970;

    public static final int logistic_layout = 2131296971;

    public static final int map = 2131296973;

    public static final int map_frag = 2131296974;

    public static final int materialForwardTitleBarView = 2131296978;

    public static final int meTitleBarView = 2131296999;

    public static final int me_all_order = 2131297000;

    public static final int me_iv = 2131297001;

    public static final int me_layout = 2131297002;

    public static final int me_order_layout = 2131297003;

    public static final int me_setting_iv = 2131297004;

    public static final int me_tv = 2131297005;

    public static final int membersBarView = 2131297006;

    public static final int msgTitleBarView = 2131297019;

    public static final int msg_tv_time = 2131297020;

    public static final int msg_tv_title = 2131297021;

    public static final int myorderTitleBarView = 2131297047;

    public static final int nest_scroll_view = 2131297057;

    public static final int offlineTitleBarView = 2131297071;

    public static final int options1 = 2131297076;

    public static final int options2 = 2131297077;

    public static final int options3 = 2131297078;

    public static final int optionspicker = 2131297079;

    public static final int orderBarView = 2131297080;

    public static final int orderTitleBarView = 2131297081;

    public static final int order_address_layout = 2131297082;

    public static final int order_bottom_layout = 2131297083;

    public static final int order_car_num = 2131297084;

    public static final int order_center_info = 2131297085;

    public static final int order_choose_coupon = 2131297086;

    public static final int order_coupon_edit = 2131297087;

    public static final int order_del_bottom_layout = 2131297088;

    public static final int order_detail_layout = 2131297089;

    public static final int order_goods_recycler = 2131297090;

    public static final int order_iv = 2131297091;

    public static final int order_layout = 2131297092;

    public static final int order_mx_layout = 2131297093;

    public static final int order_recycler_good = 2131297094;

    public static final int order_recycler_type = 2131297095;

    public static final int order_search_layout = 2131297096;

    public static final int order_submit = 2131297097;

    public static final int order_tv = 2131297098;

    public static final int order_view_pager = 2131297099;

    public static final int page_iv_back = 2131297106;

    public static final int page_right_iv = 2131297107;

    public static final int page_title_common = 2131297108;

    public static final int payOffTitleBarView = 2131297117;

    public static final int pay_post = 2131297118;

    public static final int pay_upload_now = 2131297119;

    public static final int pay_view_order = 2131297120;

    public static final int peng_approval_iv = 2131297122;

    public static final int physicalPoolTitleBarView = 2131297124;

    public static final int physical_post_sure = 2131297125;

    public static final int picPreBarView = 2131297126;

    public static final int picker_view = 2131297127;

    public static final int post_cancel = 2131297131;

    public static final int post_cancel_common = 2131297132;

    public static final int post_cancel_input = 2131297133;

    public static final int post_cancel_inventory = 2131297134;

    public static final int post_click_in_warehouse = 2131297135;

    public static final int post_confirm_code = 2131297136;

    public static final int post_deactivite = 2131297137;

    public static final int post_in_warehouse = 2131297138;

    public static final int post_scan_code = 2131297139;

    public static final int post_share_now = 2131297140;

    public static final int post_sure = 2131297141;

    public static final int post_sure_common = 2131297142;

    public static final int post_sure_input = 2131297143;

    public static final int post_sure_inventory = 2131297144;

    public static final int progress_bar_update = 2131297148;

    public static final int radio_group_brand = 2131297168;

    public static final int radio_group_register = 2131297169;

    public static final int radio_group_status = 2131297170;

    public static final int rebateAccountBarView = 2131297172;

    public static final int rebateBarView = 2131297173;

    public static final int receiveAddrTitleBarView = 2131297174;

    public static final int receive_phone = 2131297175;

    public static final int recycler_action = 2131297178;

    public static final int recycler_address_around = 2131297179;

    public static final int recycler_address_list = 2131297180;

    public static final int recycler_agreement = 2131297181;

    public static final int recycler_another_list = 2131297182;

    public static final int recycler_brand = 2131297183;

    public static final int recycler_cl_task = 2131297184;

    public static final int recycler_click_case_code = 2131297185;

    public static final int recycler_click_in_warehouse = 2131297186;

    public static final int recycler_click_mx = 2131297187;

    public static final int recycler_coupon = 2131297188;

    public static final int recycler_data_list = 2131297189;

    public static final int recycler_del_action = 2131297190;

    public static final int recycler_del_coupon = 2131297191;

    public static final int recycler_desc = 2131297192;

    public static final int recycler_dialog_address = 2131297193;

    public static final int recycler_display_record = 2131297194;

    public static final int recycler_display_task = 2131297195;

    public static final int recycler_door_photo = 2131297196;

    public static final int recycler_exchange_record = 2131297197;

    public static final int recycler_forward = 2131297198;

    public static final int recycler_goods = 2131297199;

    public static final int recycler_goods_expired = 2131297200;

    public static final int recycler_goods_list = 2131297201;

    public static final int recycler_inventory_list = 2131297202;

    public static final int recycler_inventory_mx = 2131297203;

    public static final int recycler_item_order = 2131297204;

    public static final int recycler_license_photo = 2131297205;

    public static final int recycler_list = 2131297206;

    public static final int recycler_logistics = 2131297207;

    public static final int recycler_material_forward = 2131297208;

    public static final int recycler_members = 2131297209;

    public static final int recycler_ml = 2131297210;

    public static final int recycler_msg_list = 2131297211;

    public static final int recycler_my_coupon = 2131297212;

    public static final int recycler_my_order = 2131297213;

    public static final int recycler_order_agreement = 2131297214;

    public static final int recycler_order_wait = 2131297215;

    public static final int recycler_pay_way = 2131297216;

    public static final int recycler_photo_upload = 2131297217;

    public static final int recycler_picture_item = 2131297218;

    public static final int recycler_pool = 2131297219;

    public static final int recycler_rebate_account_list = 2131297220;

    public static final int recycler_rebate_list = 2131297221;

    public static final int recycler_scan_code = 2131297222;

    public static final int recycler_service_agreement = 2131297223;

    public static final int recycler_shopping_car = 2131297224;

    public static final int recycler_star = 2131297225;

    public static final int recycler_value = 2131297226;

    public static final int recycler_view_logistic = 2131297227;

    public static final int register_sure = 2131297228;

    public static final int retrieveTitleBarView = 2131297229;

    public static final int retrieve_input_confirm_password = 2131297230;

    public static final int retrieve_input_password = 2131297231;

    public static final int retrieve_input_phone = 2131297232;

    public static final int retrieve_input_sms_code = 2131297233;

    public static final int retrieve_sure = 2131297234;

    public static final int ruleTitleBarView = 2131297246;

    public static final int scanCodeTitleBarView = 2131297252;

    public static final int scanMxTitleBarView = 2131297253;

    public static final int scanStockTitleBarView = 2131297254;

    public static final int scanTitleBarView = 2131297255;

    public static final int scan_in_warehouse = 2131297256;

    public static final int scan_top_layout = 2131297257;

    public static final int scan_year_another_count = 2131297258;

    public static final int scan_year_another_des = 2131297259;

    public static final int scan_year_count = 2131297260;

    public static final int scan_year_des = 2131297261;

    public static final int scroll_content = 2131297267;

    public static final int search_layout = 2131297276;

    public static final int serTitleBarView = 2131297286;

    public static final int setTitleBarView = 2131297287;

    public static final int setting_my_address = 2131297288;

    public static final int setting_my_employees = 2131297289;

    public static final int setting_my_message = 2131297290;

    public static final int setting_my_service = 2131297291;

    public static final int setting_services = 2131297292;

    public static final int setting_store = 2131297293;

    public static final int setting_top_layout = 2131297294;

    public static final int setting_update_account = 2131297295;

    public static final int setting_update_pwd = 2131297296;

    public static final int setting_user_protocol = 2131297297;

    public static final int share_act_time = 2131297298;

    public static final int share_top_icon = 2131297299;

    public static final int share_top_tips = 2131297300;

    public static final int share_top_title = 2131297301;

    public static final int shoppingCarTitleBarView = 2131297304;

    public static final int smart_custom_refresh = 2131297316;

    public static final int smart_refresh = 2131297317;

    public static final int smart_refresh_display = 2131297318;

    public static final int smart_refresh_forward = 2131297319;

    public static final int smart_refresh_material = 2131297320;

    public static final int starTitleBarView = 2131297344;

    public static final int status_layout = 2131297351;

    public static final int storeTitleBarView = 2131297353;

    public static final int sub_agree = 2131297356;

    public static final int sub_disagree = 2131297357;

    public static final int sub_tips_agree = 2131297358;

    public static final int sub_tips_disagree = 2131297359;

    public static final int switch_address = 2131297365;

    public static final int tab_coupon = 2131297367;

    public static final int tab_display_forward = 2131297368;

    public static final int tab_forward = 2131297369;

    public static final int tab_material_forward = 2131297370;

    public static final int tab_order = 2131297371;

    public static final int top_add_info = 2131297424;

    public static final int top_item_scan_ware_house = 2131297425;

    public static final int top_placeholder = 2131297427;

    public static final int top_tip_account = 2131297429;

    public static final int top_tv_left = 2131297430;

    public static final int tv = 2131297441;

    public static final int tv_act_price = 2131297445;

    public static final int tv_act_read_protocol = 2131297446;

    public static final int tv_activate_now_sure = 2131297447;

    public static final int tv_activityTime = 2131297448;

    public static final int tv_activity_time = 2131297449;

    public static final int tv_address = 2131297450;

    public static final int tv_address_city = 2131297451;

    public static final int tv_address_default = 2131297452;

    public static final int tv_address_district = 2131297453;

    public static final int tv_address_info = 2131297454;

    public static final int tv_address_pcd = 2131297455;

    public static final int tv_address_province = 2131297456;

    public static final int tv_address_town = 2131297457;

    public static final int tv_all_choose = 2131297458;

    public static final int tv_amount = 2131297459;

    public static final int tv_amount_reward = 2131297460;

    public static final int tv_app_version = 2131297461;

    public static final int tv_attribute_val = 2131297462;

    public static final int tv_audit_know = 2131297464;

    public static final int tv_audit_time = 2131297465;

    public static final int tv_bg_bar_right = 2131297466;

    public static final int tv_bg_bar_white = 2131297467;

    public static final int tv_bottle_code = 2131297468;

    public static final int tv_box_num = 2131297469;

    public static final int tv_brand_door_status = 2131297470;

    public static final int tv_brand_story_title = 2131297471;

    public static final int tv_brand_title = 2131297472;

    public static final int tv_cancel_order = 2131297473;

    public static final int tv_change_num = 2131297474;

    public static final int tv_change_type = 2131297475;

    public static final int tv_change_url = 2131297476;

    public static final int tv_channel_type = 2131297477;

    public static final int tv_channel_type_val = 2131297478;

    public static final int tv_choose_flavor_host = 2131297479;

    public static final int tv_choose_flavor_test = 2131297480;

    public static final int tv_choose_flavor_title = 2131297481;

    public static final int tv_choose_flavor_uat = 2131297482;

    public static final int tv_clear_void_goods = 2131297483;

    public static final int tv_click_title = 2131297484;

    public static final int tv_close_time = 2131297485;

    public static final int tv_code_gw = 2131297486;

    public static final int tv_code_gw_title = 2131297487;

    public static final int tv_code_left = 2131297488;

    public static final int tv_code_order = 2131297489;

    public static final int tv_code_status = 2131297490;

    public static final int tv_code_status_title = 2131297491;

    public static final int tv_code_xm = 2131297492;

    public static final int tv_code_xm_title = 2131297493;

    public static final int tv_consignee = 2131297494;

    public static final int tv_count_time = 2131297496;

    public static final int tv_count_time_title = 2131297497;

    public static final int tv_count_tips = 2131297498;

    public static final int tv_coupon = 2131297499;

    public static final int tv_coupon_info = 2131297500;

    public static final int tv_coupon_total_price = 2131297501;

    public static final int tv_create_address = 2131297502;

    public static final int tv_current_flavor = 2131297505;

    public static final int tv_custom_toast = 2131297507;

    public static final int tv_days_num = 2131297509;

    public static final int tv_del_address = 2131297510;

    public static final int tv_del_can_uptime = 2131297511;

    public static final int tv_del_company_name = 2131297512;

    public static final int tv_del_coupon_name = 2131297513;

    public static final int tv_del_days_num = 2131297514;

    public static final int tv_del_display_name = 2131297515;

    public static final int tv_del_forward_num = 2131297516;

    public static final int tv_del_goods_name = 2131297517;

    public static final int tv_del_month_num = 2131297518;

    public static final int tv_del_month_sales = 2131297519;

    public static final int tv_del_origin_price = 2131297520;

    public static final int tv_del_preferential_price = 2131297521;

    public static final int tv_del_reward = 2131297522;

    public static final int tv_del_rich_text = 2131297523;

    public static final int tv_del_shopping_car = 2131297524;

    public static final int tv_del_stock = 2131297525;

    public static final int tv_del_total_price = 2131297526;

    public static final int tv_delivery_price = 2131297527;

    public static final int tv_delivery_time = 2131297528;

    public static final int tv_demo_vouchers = 2131297529;

    public static final int tv_desc_title = 2131297530;

    public static final int tv_desc_value = 2131297531;

    public static final int tv_detail_xcode = 2131297532;

    public static final int tv_displayAmount = 2131297533;

    public static final int tv_displayAmountUnit = 2131297534;

    public static final int tv_display_audit = 2131297535;

    public static final int tv_display_audit_person = 2131297536;

    public static final int tv_display_audit_person_title = 2131297537;

    public static final int tv_display_audit_title = 2131297538;

    public static final int tv_display_box_num = 2131297539;

    public static final int tv_display_fail_reason = 2131297540;

    public static final int tv_display_name = 2131297541;

    public static final int tv_display_plans = 2131297542;

    public static final int tv_display_plans_title = 2131297543;

    public static final int tv_display_post_submit = 2131297544;

    public static final int tv_display_reason = 2131297545;

    public static final int tv_display_reason_title = 2131297546;

    public static final int tv_display_reward = 2131297547;

    public static final int tv_display_reward_title = 2131297548;

    public static final int tv_display_rule = 2131297549;

    public static final int tv_display_status = 2131297550;

    public static final int tv_display_status_name = 2131297551;

    public static final int tv_display_task_name = 2131297552;

    public static final int tv_display_time = 2131297553;

    public static final int tv_display_time_title = 2131297554;

    public static final int tv_display_update = 2131297555;

    public static final int tv_display_update_person = 2131297556;

    public static final int tv_display_update_time = 2131297557;

    public static final int tv_display_vouchers = 2131297558;

    public static final int tv_door_photo = 2131297559;

    public static final int tv_dsp_count = 2131297560;

    public static final int tv_dsp_name = 2131297561;

    public static final int tv_dsp_tips = 2131297562;

    public static final int tv_edit_address = 2131297564;

    public static final int tv_employee_name = 2131297565;

    public static final int tv_employee_phone = 2131297566;

    public static final int tv_employee_status = 2131297567;

    public static final int tv_fail_reason = 2131297568;

    public static final int tv_forward_audit = 2131297570;

    public static final int tv_forward_audit_person = 2131297571;

    public static final int tv_forward_audit_title = 2131297572;

    public static final int tv_forward_count = 2131297573;

    public static final int tv_forward_name = 2131297574;

    public static final int tv_forward_reward = 2131297575;

    public static final int tv_forward_reward_title = 2131297576;

    public static final int tv_forward_time = 2131297577;

    public static final int tv_forward_time_title = 2131297578;

    public static final int tv_forward_vouchers = 2131297579;

    public static final int tv_freight = 2131297580;

    public static final int tv_full_address = 2131297581;

    public static final int tv_get_ver_code = 2131297582;

    public static final int tv_go_del = 2131297583;

    public static final int tv_go_input = 2131297584;

    public static final int tv_go_input_right = 2131297585;

    public static final int tv_go_restock = 2131297586;

    public static final int tv_go_settle = 2131297587;

    public static final int tv_go_update = 2131297588;

    public static final int tv_goods_code = 2131297589;

    public static final int tv_goods_example = 2131297590;

    public static final int tv_goods_num = 2131297591;

    public static final int tv_goods_num_scan = 2131297592;

    public static final int tv_goods_num_title = 2131297593;

    public static final int tv_goods_title = 2131297594;

    public static final int tv_goods_total_price = 2131297595;

    public static final int tv_holder_center = 2131297596;

    public static final int tv_home_news = 2131297597;

    public static final int tv_in_ware_house_status = 2131297599;

    public static final int tv_income_txt = 2131297600;

    public static final int tv_input_inventory = 2131297601;

    public static final int tv_input_tips = 2131297602;

    public static final int tv_integral = 2131297603;

    public static final int tv_inventory_mx = 2131297604;

    public static final int tv_is_out = 2131297605;

    public static final int tv_item_address_name = 2131297606;

    public static final int tv_item_all = 2131297607;

    public static final int tv_item_code = 2131297608;

    public static final int tv_item_end_time = 2131297609;

    public static final int tv_item_end_time_title = 2131297610;

    public static final int tv_item_good_code = 2131297611;

    public static final int tv_item_had = 2131297612;

    public static final int tv_item_person = 2131297613;

    public static final int tv_item_person_title = 2131297614;

    public static final int tv_item_start_time = 2131297615;

    public static final int tv_item_start_time_title = 2131297616;

    public static final int tv_item_status = 2131297617;

    public static final int tv_item_wait = 2131297618;

    public static final int tv_left_bottom = 2131297619;

    public static final int tv_left_top = 2131297620;

    public static final int tv_left_view_top = 2131297621;

    public static final int tv_license_photo = 2131297622;

    public static final int tv_loading_tips = 2131297623;

    public static final int tv_local_open = 2131297624;

    public static final int tv_log_off_protocol = 2131297625;

    public static final int tv_login_account = 2131297626;

    public static final int tv_login_agreement = 2131297627;

    public static final int tv_logistic_company = 2131297628;

    public static final int tv_logistic_left = 2131297629;

    public static final int tv_logistic_msg = 2131297630;

    public static final int tv_logistic_time = 2131297631;

    public static final int tv_logistics_name = 2131297632;

    public static final int tv_material_content = 2131297633;

    public static final int tv_material_time = 2131297634;

    public static final int tv_material_title = 2131297635;

    public static final int tv_me_channel = 2131297636;

    public static final int tv_member_phone = 2131297638;

    public static final int tv_member_total_num = 2131297639;

    public static final int tv_members_num = 2131297640;

    public static final int tv_members_num_title = 2131297641;

    public static final int tv_month_buy_money = 2131297642;

    public static final int tv_month_in_quantity = 2131297643;

    public static final int tv_month_num = 2131297644;

    public static final int tv_month_rebate = 2131297645;

    public static final int tv_my_attribute = 2131297646;

    public static final int tv_my_rebate = 2131297647;

    public static final int tv_new_pwd_warning = 2131297648;

    public static final int tv_nextString = 2131297649;

    public static final int tv_notice_name = 2131297650;

    public static final int tv_num_edit = 2131297651;

    public static final int tv_offline_title = 2131297652;

    public static final int tv_offline_title_one = 2131297653;

    public static final int tv_offline_title_tips = 2131297654;

    public static final int tv_offline_title_two = 2131297655;

    public static final int tv_once_warehouse = 2131297656;

    public static final int tv_order_code = 2131297657;

    public static final int tv_order_del_address = 2131297658;

    public static final int tv_order_del_consignee = 2131297659;

    public static final int tv_order_del_left_time = 2131297660;

    public static final int tv_order_price = 2131297661;

    public static final int tv_order_status = 2131297662;

    public static final int tv_order_time = 2131297663;

    public static final int tv_origin_price = 2131297664;

    public static final int tv_other_open = 2131297665;

    public static final int tv_pan_bottle_num = 2131297666;

    public static final int tv_pan_goods_num = 2131297667;

    public static final int tv_participate_act = 2131297668;

    public static final int tv_pay_now = 2131297669;

    public static final int tv_pay_offline_info = 2131297670;

    public static final int tv_pay_price = 2131297671;

    public static final int tv_pay_status = 2131297672;

    public static final int tv_pend_approval_failed = 2131297673;

    public static final int tv_percent = 2131297674;

    public static final int tv_permission_desc = 2131297675;

    public static final int tv_phone = 2131297676;

    public static final int tv_pid_name = 2131297677;

    public static final int tv_pool_count = 2131297678;

    public static final int tv_post_display = 2131297679;

    public static final int tv_post_submit = 2131297680;

    public static final int tv_post_upload = 2131297681;

    public static final int tv_prefer_price = 2131297682;

    public static final int tv_prefer_price_title = 2131297683;

    public static final int tv_preferential_price = 2131297684;

    public static final int tv_preferential_price_title = 2131297685;

    public static final int tv_price = 2131297686;

    public static final int tv_product_price = 2131297687;

    public static final int tv_protocol_content = 2131297689;

    public static final int tv_protocol_tips_content = 2131297690;

    public static final int tv_pub_time = 2131297691;

    public static final int tv_reason_un_normal = 2131297692;

    public static final int tv_rebate_able_title = 2131297693;

    public static final int tv_rebate_price = 2131297694;

    public static final int tv_redeem_now = 2131297695;

    public static final int tv_remark_length = 2131297696;

    public static final int tv_require_title = 2131297697;

    public static final int tv_require_value = 2131297698;

    public static final int tv_retailer_name = 2131297699;

    public static final int tv_retailer_tips = 2131297700;

    public static final int tv_review_action = 2131297701;

    public static final int tv_review_del = 2131297702;

    public static final int tv_review_order = 2131297703;

    public static final int tv_reward_title = 2131297704;

    public static final int tv_reward_total_price = 2131297705;

    public static final int tv_reward_total_until = 2131297706;

    public static final int tv_rewards_display = 2131297707;

    public static final int tv_ruleContent = 2131297708;

    public static final int tv_rule_content = 2131297709;

    public static final int tv_rule_dis = 2131297710;

    public static final int tv_rule_display = 2131297711;

    public static final int tv_rule_name = 2131297712;

    public static final int tv_scan_code = 2131297713;

    public static final int tv_scan_inventory = 2131297714;

    public static final int tv_scan_status = 2131297715;

    public static final int tv_scan_warehouse = 2131297716;

    public static final int tv_search = 2131297717;

    public static final int tv_search_address = 2131297718;

    public static final int tv_see_count = 2131297719;

    public static final int tv_send_status = 2131297721;

    public static final int tv_service_center = 2131297722;

    public static final int tv_service_name = 2131297723;

    public static final int tv_sfa_name = 2131297724;

    public static final int tv_shop_void_title = 2131297725;

    public static final int tv_shopping_dealer = 2131297726;

    public static final int tv_show_star_level = 2131297727;

    public static final int tv_show_status = 2131297728;

    public static final int tv_show_time = 2131297729;

    public static final int tv_starAmount = 2131297730;

    public static final int tv_starAmountUnit = 2131297731;

    public static final int tv_star_level = 2131297732;

    public static final int tv_status_tips = 2131297733;

    public static final int tv_store_name = 2131297734;

    public static final int tv_success_time = 2131297735;

    public static final int tv_task_name = 2131297736;

    public static final int tv_terminal_name = 2131297737;

    public static final int tv_time_content = 2131297738;

    public static final int tv_tips = 2131297739;

    public static final int tv_tips_wait = 2131297740;

    public static final int tv_title_cl = 2131297742;

    public static final int tv_title_customer = 2131297743;

    public static final int tv_title_name = 2131297744;

    public static final int tv_title_require = 2131297745;

    public static final int tv_title_star_reward = 2131297746;

    public static final int tv_title_tips_name = 2131297747;

    public static final int tv_top_tips = 2131297748;

    public static final int tv_top_tips_common = 2131297749;

    public static final int tv_top_tips_input = 2131297750;

    public static final int tv_top_title = 2131297751;

    public static final int tv_top_title_common = 2131297752;

    public static final int tv_top_title_detail = 2131297753;

    public static final int tv_top_title_input = 2131297754;

    public static final int tv_total_buy_money = 2131297755;

    public static final int tv_total_expend = 2131297757;

    public static final int tv_total_in_quantity = 2131297758;

    public static final int tv_total_income = 2131297759;

    public static final int tv_total_money = 2131297760;

    public static final int tv_total_rebate = 2131297761;

    public static final int tv_total_title = 2131297762;

    public static final int tv_up_vouchers = 2131297763;

    public static final int tv_update_now = 2131297765;

    public static final int tv_update_title = 2131297766;

    public static final int tv_ver_code = 2131297767;

    public static final int tv_ver_code_name_title = 2131297768;

    public static final int tv_ver_code_title = 2131297769;

    public static final int tv_ver_gift_scan = 2131297770;

    public static final int tv_ver_gift_show = 2131297771;

    public static final int tv_ver_gift_title = 2131297772;

    public static final int tv_ver_goods_name = 2131297773;

    public static final int tv_ver_goods_num = 2131297774;

    public static final int tv_ver_goods_special = 2131297775;

    public static final int tv_ver_name_code = 2131297776;

    public static final int tv_verification_time = 2131297777;

    public static final int tv_verification_tips = 2131297778;

    public static final int tv_view_action = 2131297779;

    public static final int tv_view_logistics = 2131297780;

    public static final int tv_view_material = 2131297781;

    public static final int tv_void_reason = 2131297782;

    public static final int tv_warn_tips = 2131297783;

    public static final int tv_week_content = 2131297784;

    public static final int tv_year_out_scan_num = 2131297785;

    public static final int tv_year_scan_num = 2131297786;

    public static final int upDisplayTitleBarView = 2131297791;

    public static final int userTitleBarView = 2131297794;

    public static final int ver_goods_info = 2131297799;

    public static final int verificationTitleBarView = 2131297800;

    public static final int video_standard_player = 2131297806;

    public static final int video_top_placeholder = 2131297807;

    public static final int view_bottom_goods = 2131297809;

    public static final int view_brand_center = 2131297810;

    public static final int view_cl_task = 2131297811;

    public static final int view_pager_display = 2131297813;

    public static final int view_service_line = 2131297814;

    public static final int view_top_item = 2131297815;

    public static final int view_under_require = 2131297821;

    public static final int view_ver_code = 2131297822;

    public static final int view_ver_value = 2131297823;

    public static final int vp = 2131297827;

    public static final int wareHouseTitleBarView = 2131297828;

    public static final int webTitleBarView = 2131297829;

    public static final int web_brand_detail = 2131297830;

    public static final int web_detail_notice = 2131297831;

    public static final int web_goods_detail = 2131297832;

    public static final int web_user_protocol = 2131297833;

    public static final int welComeBarView = 2131297834;

    public static final int workTitleBarView = 2131297839;

    public static final int work_iv = 2131297840;

    public static final int work_layout = 2131297841;

    public static final int work_recycler_bench = 2131297842;

    public static final int work_tv = 2131297843;

    private id() {}
  }

  public static final class layout {
    public static final int act_add_address = 2131492892;

    public static final int act_add_employees = 2131492893;

    public static final int act_banner_web = 2131492894;

    public static final int act_brand_story_detail = 2131492895;

    public static final int act_display_record = 2131492896;

    public static final int act_display_rule = 2131492897;

    public static final int act_display_status_del = 2131492898;

    public static final int act_display_task = 2131492899;

    public static final int act_forward = 2131492900;

    public static final int act_forward_del = 2131492901;

    public static final int act_goods_detail = 2131492902;

    public static final int act_in_warehouse = 2131492903;

    public static final int act_inventory_count = 2131492904;

    public static final int act_inventory_del = 2131492905;

    public static final int act_login = 2131492906;

    public static final int act_map_select_address = 2131492907;

    public static final int act_material_forward = 2131492908;

    public static final int act_message_detail = 2131492909;

    public static final int act_message_list = 2131492910;

    public static final int act_my_coupon = 2131492911;

    public static final int act_my_members = 2131492912;

    public static final int act_my_order = 2131492913;

    public static final int act_oneclick_in_warehouse = 2131492914;

    public static final int act_oneclick_order_scan = 2131492915;

    public static final int act_oneclick_wait = 2131492916;

    public static final int act_order_create = 2131492917;

    public static final int act_order_detail = 2131492918;

    public static final int act_order_shop = 2131492919;

    public static final int act_pay_offline = 2131492920;

    public static final int act_pay_offline_succeed = 2131492921;

    public static final int act_pay_succeed = 2131492922;

    public static final int act_pend_approval = 2131492923;

    public static final int act_physical_pool = 2131492924;

    public static final int act_pic_preview = 2131492925;

    public static final int act_rebate_account = 2131492926;

    public static final int act_rebate_list = 2131492927;

    public static final int act_receive_address_list = 2131492928;

    public static final int act_recycler_list = 2131492929;

    public static final int act_register = 2131492930;

    public static final int act_retrieve_pwd = 2131492931;

    public static final int act_scan_annother_loc = 2131492932;

    public static final int act_scan_code_verificate = 2131492933;

    public static final int act_scan_qrcode = 2131492934;

    public static final int act_scan_stock_qrcode = 2131492935;

    public static final int act_service_agreement = 2131492936;

    public static final int act_setting = 2131492937;

    public static final int act_shopping_car = 2131492938;

    public static final int act_start_rated_terminal = 2131492939;

    public static final int act_store_info = 2131492940;

    public static final int act_support_map_fragment = 2131492941;

    public static final int act_update_account = 2131492942;

    public static final int act_upload_credential = 2131492943;

    public static final int act_user_agreement = 2131492944;

    public static final int act_verificate_confirm = 2131492945;

    public static final int act_video_player = 2131492946;

    public static final int act_view_logistics = 2131492947;

    public static final int act_welcome = 2131492948;

    public static final int common_title_layout = 2131492952;

    public static final int dialog_add_good_car = 2131492969;

    public static final int dialog_address_choose = 2131492970;

    public static final int dialog_alert = 2131492971;

    public static final int dialog_app_update = 2131492972;

    public static final int dialog_cancel_order = 2131492973;

    public static final int dialog_change_flavor = 2131492974;

    public static final int dialog_choose_coupon = 2131492975;

    public static final int dialog_common = 2131492976;

    public static final int dialog_custom_toast = 2131492977;

    public static final int dialog_customer_phone = 2131492978;

    public static final int dialog_deactivation = 2131492979;

    public static final int dialog_forward_share = 2131492980;

    public static final int dialog_home_pic_show = 2131492981;

    public static final int dialog_input_warehouse = 2131492982;

    public static final int dialog_loading = 2131492983;

    public static final int dialog_log_off_notice = 2131492984;

    public static final int dialog_log_off_user = 2131492985;

    public static final int dialog_password_warn = 2131492986;

    public static final int dialog_pay_way = 2131492987;

    public static final int dialog_permission_desc = 2131492988;

    public static final int dialog_physical_pool_description = 2131492989;

    public static final int dialog_protocol = 2131492990;

    public static final int dialog_protocol_tips = 2131492991;

    public static final int dialog_share_material = 2131492992;

    public static final int dialog_warehouse_view_detail = 2131492993;

    public static final int frg_display_record = 2131492994;

    public static final int frg_exchange_record = 2131492995;

    public static final int frg_home = 2131492996;

    public static final int frg_me = 2131492997;

    public static final int frg_order_shopping = 2131492998;

    public static final int frg_work_bench = 2131492999;

    public static final int item_address_name = 2131493011;

    public static final int item_address_receive = 2131493012;

    public static final int item_annother_city = 2131493013;

    public static final int item_case_code = 2131493014;

    public static final int item_child_work_bench = 2131493015;

    public static final int item_click_in_warehouse = 2131493016;

    public static final int item_del_coupon = 2131493017;

    public static final int item_display_child_task = 2131493018;

    public static final int item_display_record_list = 2131493019;

    public static final int item_display_rule_goods = 2131493020;

    public static final int item_display_task = 2131493021;

    public static final int item_employee_manage = 2131493022;

    public static final int item_empty_message = 2131493023;

    public static final int item_empty_message_small = 2131493024;

    public static final int item_exchange_record = 2131493025;

    public static final int item_forward_list = 2131493026;

    public static final int item_goods_specificate = 2131493027;

    public static final int item_home_brand_story = 2131493028;

    public static final int item_in_warehouse_mx = 2131493029;

    public static final int item_in_warhouse = 2131493030;

    public static final int item_inventory_del = 2131493031;

    public static final int item_log_off_desc = 2131493032;

    public static final int item_login_agreement = 2131493033;

    public static final int item_logistics = 2131493034;

    public static final int item_material_forward = 2131493035;

    public static final int item_me_order = 2131493036;

    public static final int item_members = 2131493037;

    public static final int item_msg_list = 2131493038;

    public static final int item_my_order = 2131493039;

    public static final int item_my_order_goods = 2131493040;

    public static final int item_oneclick_order = 2131493041;

    public static final int item_order_action_btn = 2131493042;

    public static final int item_order_coupon = 2131493043;

    public static final int item_order_create = 2131493044;

    public static final int item_order_del_logistics = 2131493045;

    public static final int item_order_good = 2131493046;

    public static final int item_order_type_list = 2131493047;

    public static final int item_pay_way = 2131493048;

    public static final int item_physical_pool = 2131493049;

    public static final int item_physical_pool_change_record = 2131493050;

    public static final int item_rebate_account_detail = 2131493051;

    public static final int item_rebate_detail = 2131493052;

    public static final int item_require_achieve = 2131493053;

    public static final int item_require_value = 2131493054;

    public static final int item_scan_code_verification = 2131493055;

    public static final int item_scan_in_ware_house = 2131493056;

    public static final int item_scan_inventory = 2131493057;

    public static final int item_service_agreement = 2131493058;

    public static final int item_shopping_car = 2131493059;

    public static final int item_shopping_good = 2131493060;

    public static final int item_shopping_good_expired = 2131493061;

    public static final int item_show_video = 2131493062;

    public static final int item_star_level = 2131493063;

    public static final int item_upload_photo = 2131493064;

    public static final int item_upload_pic = 2131493065;

    public static final int item_warehouse_detail = 2131493066;

    public static final int item_work_bench = 2131493067;

    public static final int layout_bottom_sheet_map = 2131493069;

    public static final int layout_custom_compatedittext = 2131493070;

    public static final int layout_custom_compattext = 2131493071;

    public static final int main_layout = 2131493076;

    public static final int pickerview_custom_options = 2131493127;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_round = 2131558401;

    public static final int icon_activite_tip = 2131558402;

    public static final int icon_add_car = 2131558403;

    public static final int icon_app_logo = 2131558404;

    public static final int icon_app_update = 2131558405;

    public static final int icon_arr_bottom = 2131558406;

    public static final int icon_audit_failed = 2131558407;

    public static final int icon_back = 2131558408;

    public static final int icon_base_back = 2131558409;

    public static final int icon_brand_story = 2131558410;

    public static final int icon_camera = 2131558411;

    public static final int icon_car_empty = 2131558412;

    public static final int icon_car_num_red = 2131558413;

    public static final int icon_cars_reduce = 2131558414;

    public static final int icon_channel_typr = 2131558415;

    public static final int icon_checked = 2131558416;

    public static final int icon_circle_close = 2131558417;

    public static final int icon_cl_reward = 2131558418;

    public static final int icon_copy = 2131558419;

    public static final int icon_coupon_bottom = 2131558420;

    public static final int icon_coupon_checked = 2131558421;

    public static final int icon_coupon_expire = 2131558422;

    public static final int icon_coupon_tip = 2131558423;

    public static final int icon_coupon_top = 2131558424;

    public static final int icon_coupon_uncheck = 2131558425;

    public static final int icon_coupon_used = 2131558426;

    public static final int icon_customer_phone = 2131558427;

    public static final int icon_data_view = 2131558428;

    public static final int icon_dealer = 2131558429;

    public static final int icon_del_shopping = 2131558430;

    public static final int icon_del_user = 2131558431;

    public static final int icon_demo_vouchers = 2131558432;

    public static final int icon_dialog_close = 2131558433;

    public static final int icon_display_default = 2131558434;

    public static final int icon_display_rewards = 2131558435;

    public static final int icon_display_task_bg = 2131558436;

    public static final int icon_dui_gou = 2131558437;

    public static final int icon_employee_avtour = 2131558438;

    public static final int icon_employee_del = 2131558439;

    public static final int icon_employee_edit = 2131558440;

    public static final int icon_employee_pwd_tip = 2131558441;

    public static final int icon_employees = 2131558442;

    public static final int icon_empty_goods = 2131558443;

    public static final int icon_empty_message = 2131558444;

    public static final int icon_exit_login = 2131558445;

    public static final int icon_forward = 2131558446;

    public static final int icon_forward_material = 2131558447;

    public static final int icon_goods_car = 2131558448;

    public static final int icon_goods_services = 2131558449;

    public static final int icon_had_cancel = 2131558450;

    public static final int icon_hide_pwd = 2131558451;

    public static final int icon_home_checked = 2131558452;

    public static final int icon_home_meaasge = 2131558453;

    public static final int icon_home_notice = 2131558454;

    public static final int icon_home_right_back = 2131558455;

    public static final int icon_home_service = 2131558456;

    public static final int icon_home_uncheck = 2131558457;

    public static final int icon_income = 2131558458;

    public static final int icon_input_code = 2131558459;

    public static final int icon_input_in_warehouse = 2131558460;

    public static final int icon_log_off_notice = 2131558461;

    public static final int icon_log_off_top_notice = 2131558462;

    public static final int icon_login_logo = 2131558463;

    public static final int icon_login_phone = 2131558464;

    public static final int icon_login_pwd = 2131558465;

    public static final int icon_login_top = 2131558466;

    public static final int icon_me_checked = 2131558467;

    public static final int icon_me_logo = 2131558468;

    public static final int icon_me_setting = 2131558469;

    public static final int icon_me_top = 2131558470;

    public static final int icon_me_uncheck = 2131558471;

    public static final int icon_me_wait_audit = 2131558472;

    public static final int icon_me_wait_confirm = 2131558473;

    public static final int icon_me_wait_pay = 2131558474;

    public static final int icon_me_wait_recieve = 2131558475;

    public static final int icon_me_wait_send = 2131558476;

    public static final int icon_merchent = 2131558477;

    public static final int icon_message = 2131558478;

    public static final int icon_my_address = 2131558479;

    public static final int icon_my_employees = 2131558480;

    public static final int icon_my_members = 2131558481;

    public static final int icon_my_message = 2131558482;

    public static final int icon_my_right = 2131558483;

    public static final int icon_my_service = 2131558484;

    public static final int icon_my_terminal = 2131558485;

    public static final int icon_my_update_account = 2131558486;

    public static final int icon_my_update_pwd = 2131558487;

    public static final int icon_notice = 2131558488;

    public static final int icon_one_click_scan = 2131558489;

    public static final int icon_one_click_success = 2131558490;

    public static final int icon_one_click_wait_bg = 2131558491;

    public static final int icon_order_address = 2131558492;

    public static final int icon_order_audit = 2131558493;

    public static final int icon_order_checked = 2131558494;

    public static final int icon_order_logistics = 2131558495;

    public static final int icon_order_succeed = 2131558496;

    public static final int icon_order_to_confirm = 2131558497;

    public static final int icon_order_to_pay = 2131558498;

    public static final int icon_order_uncheck = 2131558499;

    public static final int icon_pay_ali = 2131558500;

    public static final int icon_pay_offline = 2131558501;

    public static final int icon_pay_succeed = 2131558502;

    public static final int icon_pay_wx = 2131558503;

    public static final int icon_radio_grey = 2131558504;

    public static final int icon_rebate_reduce = 2131558505;

    public static final int icon_rebate_right = 2131558506;

    public static final int icon_receive_address = 2131558507;

    public static final int icon_right_back = 2131558508;

    public static final int icon_right_dg = 2131558509;

    public static final int icon_right_file = 2131558510;

    public static final int icon_right_view_mx = 2131558511;

    public static final int icon_scan_annother_location = 2131558512;

    public static final int icon_scan_code_rebate = 2131558513;

    public static final int icon_scan_in_warehouse = 2131558514;

    public static final int icon_scan_inventory = 2131558515;

    public static final int icon_scan_ver_code = 2131558516;

    public static final int icon_scan_yaar = 2131558517;

    public static final int icon_search_delete = 2131558518;

    public static final int icon_search_order = 2131558519;

    public static final int icon_see_count = 2131558520;

    public static final int icon_see_pwd = 2131558521;

    public static final int icon_service_agreement = 2131558522;

    public static final int icon_set_account = 2131558523;

    public static final int icon_set_account_del = 2131558524;

    public static final int icon_set_pwd = 2131558525;

    public static final int icon_set_service = 2131558526;

    public static final int icon_set_store = 2131558527;

    public static final int icon_share_left = 2131558528;

    public static final int icon_share_material = 2131558529;

    public static final int icon_share_right = 2131558530;

    public static final int icon_shopping_car = 2131558531;

    public static final int icon_star_bg = 2131558532;

    public static final int icon_star_grey_one = 2131558533;

    public static final int icon_star_grey_three = 2131558534;

    public static final int icon_star_grey_two = 2131558535;

    public static final int icon_star_one = 2131558536;

    public static final int icon_star_one_small = 2131558537;

    public static final int icon_star_pro = 2131558538;

    public static final int icon_star_three = 2131558539;

    public static final int icon_star_three_small = 2131558540;

    public static final int icon_star_two = 2131558541;

    public static final int icon_star_two_small = 2131558542;

    public static final int icon_start_bottom = 2131558543;

    public static final int icon_termial_pic = 2131558544;

    public static final int icon_tip_warning = 2131558545;

    public static final int icon_uncheck = 2131558546;

    public static final int icon_upload_pay = 2131558547;

    public static final int icon_upload_pic_close = 2131558548;

    public static final int icon_upload_succeed = 2131558549;

    public static final int icon_upload_vouchers = 2131558550;

    public static final int icon_verification = 2131558551;

    public static final int icon_video_player = 2131558552;

    public static final int icon_wait_accept = 2131558553;

    public static final int icon_wait_audit = 2131558554;

    public static final int icon_wait_send = 2131558555;

    public static final int icon_wines = 2131558556;

    public static final int icon_work_checked = 2131558557;

    public static final int icon_work_uncheck = 2131558558;

    public static final int icon_year_locate = 2131558559;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131755037;

    public static final int coupon_dj_title = 2131755052;

    public static final int forget_pwd = 2131755058;

    public static final int get_ver_code = 2131755059;

    public static final int home_title_text = 2131755090;

    public static final int login_by_pwd = 2131755106;

    public static final int login_by_ver_code = 2131755107;

    public static final int login_phone_hint = 2131755108;

    public static final int login_phone_pwd = 2131755109;

    public static final int login_phone_ver_code = 2131755110;

    public static final int login_pwd_hint = 2131755111;

    public static final int login_read_user_protocol = 2131755112;

    public static final int login_read_user_text = 2131755113;

    public static final int login_text = 2131755114;

    public static final int mine_user_agreement = 2131755150;

    public static final int register_retrieve_pwd = 2131755278;

    public static final int text_app_agreement = 2131755298;

    public static final int text_privacy_agreement = 2131755299;

    public static final int text_user_agreement = 2131755300;

    public static final int tip_act_star_time = 2131755301;

    public static final int tip_act_time = 2131755302;

    public static final int tip_max_days_num = 2131755303;

    public static final int tip_max_rebate = 2131755304;

    public static final int tip_max_reward = 2131755305;

    public static final int tip_month_num = 2131755306;

    public static final int tip_no_account = 2131755307;

    public static final int title_display_rule = 2131755311;

    public static final int title_display_task = 2131755312;

    public static final int title_order_create = 2131755313;

    public static final int title_protocol = 2131755314;

    public static final int title_start_rate = 2131755315;

    public static final int title_verification_confirm = 2131755316;

    public static final int title_welcome_content = 2131755317;

    public static final int txt_account_reward = 2131755318;

    public static final int txt_act_forward = 2131755319;

    public static final int txt_act_forward_del = 2131755320;

    public static final int txt_act_protocol = 2131755321;

    public static final int txt_act_read_protocol = 2131755322;

    public static final int txt_act_reduce_price = 2131755323;

    public static final int txt_activate_now = 2131755324;

    public static final int txt_add_employees = 2131755325;

    public static final int txt_address_add = 2131755326;

    public static final int txt_address_consignee = 2131755327;

    public static final int txt_address_consignee_hint = 2131755328;

    public static final int txt_address_default = 2131755329;

    public static final int txt_address_no = 2131755330;

    public static final int txt_address_phone = 2131755331;

    public static final int txt_address_phone_hint = 2131755332;

    public static final int txt_address_receive = 2131755333;

    public static final int txt_address_set_default = 2131755334;

    public static final int txt_agree = 2131755335;

    public static final int txt_agree_protocol = 2131755336;

    public static final int txt_all_choose = 2131755337;

    public static final int txt_amount_until = 2131755338;

    public static final int txt_another_city_count = 2131755339;

    public static final int txt_another_city_nj = 2131755340;

    public static final int txt_another_city_top = 2131755341;

    public static final int txt_app_version_code = 2131755342;

    public static final int txt_audit_failed_reason = 2131755343;

    public static final int txt_audit_reject_reason = 2131755344;

    public static final int txt_audit_status = 2131755345;

    public static final int txt_audit_time = 2131755346;

    public static final int txt_base_map = 2131755347;

    public static final int txt_box_num = 2131755348;

    public static final int txt_box_num_until = 2131755349;

    public static final int txt_brand_door = 2131755350;

    public static final int txt_brand_story = 2131755351;

    public static final int txt_can_uptime = 2131755352;

    public static final int txt_cancel = 2131755353;

    public static final int txt_cancel_inventory = 2131755354;

    public static final int txt_cancel_order = 2131755355;

    public static final int txt_cancel_order_tips = 2131755356;

    public static final int txt_cancel_time = 2131755357;

    public static final int txt_channel_type = 2131755358;

    public static final int txt_channel_type_hint = 2131755359;

    public static final int txt_child_store = 2131755360;

    public static final int txt_choose_flavor = 2131755361;

    public static final int txt_code_gw = 2131755362;

    public static final int txt_code_xm = 2131755363;

    public static final int txt_confirm_order_tip = 2131755364;

    public static final int txt_confirm_password = 2131755365;

    public static final int txt_confirm_password_hint = 2131755366;

    public static final int txt_content_hint = 2131755367;

    public static final int txt_copy_save = 2131755368;

    public static final int txt_coupon_tip = 2131755369;

    public static final int txt_cur_month_jh_count = 2131755370;

    public static final int txt_cur_month_jh_money = 2131755371;

    public static final int txt_cur_month_jh_rebate = 2131755372;

    public static final int txt_current_flavor = 2131755373;

    public static final int txt_data_view = 2131755374;

    public static final int txt_deactivite = 2131755375;

    public static final int txt_deactivite_tips = 2131755376;

    public static final int txt_dealer = 2131755377;

    public static final int txt_del = 2131755378;

    public static final int txt_del_address_tips = 2131755379;

    public static final int txt_demo_vouchers = 2131755380;

    public static final int txt_disagree = 2131755381;

    public static final int txt_disagree_protocol = 2131755382;

    public static final int txt_display_record = 2131755383;

    public static final int txt_display_rule = 2131755384;

    public static final int txt_display_upload_photo = 2131755385;

    public static final int txt_door_photo = 2131755386;

    public static final int txt_employee_confirm = 2131755387;

    public static final int txt_employee_disable = 2131755388;

    public static final int txt_employee_enable = 2131755389;

    public static final int txt_employee_name = 2131755390;

    public static final int txt_employee_name_hint = 2131755391;

    public static final int txt_employee_phone_hint = 2131755392;

    public static final int txt_employee_pwd = 2131755393;

    public static final int txt_employee_pwd_hint = 2131755394;

    public static final int txt_employee_status = 2131755395;

    public static final int txt_employees_manage = 2131755396;

    public static final int txt_empty_data = 2131755397;

    public static final int txt_exchange_time = 2131755398;

    public static final int txt_exit_login_tips = 2131755399;

    public static final int txt_expect_reward = 2131755400;

    public static final int txt_finish_inventory = 2131755401;

    public static final int txt_finish_time = 2131755402;

    public static final int txt_flavor_host = 2131755403;

    public static final int txt_flavor_test = 2131755404;

    public static final int txt_flavor_uat = 2131755405;

    public static final int txt_forward_left_num = 2131755406;

    public static final int txt_gift_info = 2131755407;

    public static final int txt_go_restock = 2131755408;

    public static final int txt_go_settle = 2131755409;

    public static final int txt_goods_add_shop_car = 2131755410;

    public static final int txt_goods_buy_now = 2131755411;

    public static final int txt_goods_buy_num = 2131755412;

    public static final int txt_goods_code = 2131755413;

    public static final int txt_goods_coupon_name = 2131755414;

    public static final int txt_goods_num = 2131755415;

    public static final int txt_goods_services = 2131755416;

    public static final int txt_goods_shop_car = 2131755417;

    public static final int txt_goods_specificate = 2131755418;

    public static final int txt_got_it = 2131755419;

    public static final int txt_got_modify_it = 2131755420;

    public static final int txt_had_scan_in_ware = 2131755421;

    public static final int txt_had_scan_num = 2131755422;

    public static final int txt_head_store = 2131755423;

    public static final int txt_home_top_title = 2131755424;

    public static final int txt_in_warehouse = 2131755425;

    public static final int txt_individual_store = 2131755426;

    public static final int txt_input_detail = 2131755427;

    public static final int txt_input_in_warehouse = 2131755428;

    public static final int txt_inventory_count = 2131755429;

    public static final int txt_inventory_input = 2131755430;

    public static final int txt_inventory_mx = 2131755431;

    public static final int txt_is_normal = 2131755432;

    public static final int txt_least_plans = 2131755433;

    public static final int txt_license_photo = 2131755434;

    public static final int txt_log_off_desc = 2131755435;

    public static final int txt_log_off_user = 2131755436;

    public static final int txt_log_off_user_tips = 2131755437;

    public static final int txt_login_account = 2131755438;

    public static final int txt_login_mobile = 2131755439;

    public static final int txt_login_mobile_hint = 2131755440;

    public static final int txt_login_password = 2131755441;

    public static final int txt_login_password_hint = 2131755442;

    public static final int txt_material_forward = 2131755443;

    public static final int txt_me_all_order = 2131755444;

    public static final int txt_me_coupon = 2131755445;

    public static final int txt_me_order = 2131755446;

    public static final int txt_me_setting = 2131755447;

    public static final int txt_me_setting_account = 2131755448;

    public static final int txt_me_setting_account_del = 2131755449;

    public static final int txt_me_setting_account_exit = 2131755450;

    public static final int txt_me_setting_pwd = 2131755451;

    public static final int txt_me_setting_service = 2131755452;

    public static final int txt_me_setting_store = 2131755453;

    public static final int txt_merchant_send = 2131755454;

    public static final int txt_merchant_tips = 2131755455;

    public static final int txt_mobile_ver_code_hint = 2131755456;

    public static final int txt_month_total_jh_count = 2131755457;

    public static final int txt_month_total_jh_money = 2131755458;

    public static final int txt_month_total_jh_rebate = 2131755459;

    public static final int txt_my_address = 2131755460;

    public static final int txt_my_employees = 2131755461;

    public static final int txt_my_members = 2131755462;

    public static final int txt_my_message = 2131755463;

    public static final int txt_my_service = 2131755464;

    public static final int txt_new_mobile_hint = 2131755465;

    public static final int txt_new_password = 2131755466;

    public static final int txt_new_password_hint = 2131755467;

    public static final int txt_new_store_account = 2131755468;

    public static final int txt_no_address = 2131755469;

    public static final int txt_no_employees = 2131755470;

    public static final int txt_no_register = 2131755471;

    public static final int txt_not_pass_reason = 2131755472;

    public static final int txt_notice = 2131755473;

    public static final int txt_num_edit = 2131755474;

    public static final int txt_num_members = 2131755475;

    public static final int txt_once_warehouse = 2131755476;

    public static final int txt_one_click_in_warehouse = 2131755477;

    public static final int txt_option_address = 2131755478;

    public static final int txt_order_code = 2131755479;

    public static final int txt_order_coupon = 2131755480;

    public static final int txt_order_coupon_hint = 2131755481;

    public static final int txt_order_coupon_stack = 2131755482;

    public static final int txt_order_detail = 2131755483;

    public static final int txt_order_empty_coupon = 2131755484;

    public static final int txt_order_empty_goods = 2131755485;

    public static final int txt_order_good_original_price = 2131755486;

    public static final int txt_order_goods_num = 2131755487;

    public static final int txt_order_had_in_warhouse = 2131755488;

    public static final int txt_order_has_coupon = 2131755489;

    public static final int txt_order_info = 2131755490;

    public static final int txt_order_num = 2131755491;

    public static final int txt_order_other_pay = 2131755492;

    public static final int txt_order_pay_money = 2131755493;

    public static final int txt_order_rebate = 2131755494;

    public static final int txt_order_rebate_able = 2131755495;

    public static final int txt_order_rebate_hint = 2131755496;

    public static final int txt_order_remark = 2131755497;

    public static final int txt_order_remark_hint = 2131755498;

    public static final int txt_order_review = 2131755499;

    public static final int txt_order_search = 2131755500;

    public static final int txt_order_search_hint = 2131755501;

    public static final int txt_order_search_order_hint = 2131755502;

    public static final int txt_order_submit = 2131755503;

    public static final int txt_order_time = 2131755504;

    public static final int txt_order_wait_in_warhouse = 2131755505;

    public static final int txt_participate_act = 2131755506;

    public static final int txt_pay_actual = 2131755507;

    public static final int txt_pay_cancel_tips = 2131755508;

    public static final int txt_pay_failed = 2131755509;

    public static final int txt_pay_left_time = 2131755510;

    public static final int txt_pay_now = 2131755511;

    public static final int txt_pay_offline = 2131755512;

    public static final int txt_pay_offline_guide = 2131755513;

    public static final int txt_pay_offline_guide_one = 2131755514;

    public static final int txt_pay_offline_guide_tips = 2131755515;

    public static final int txt_pay_offline_guide_two = 2131755516;

    public static final int txt_pay_offline_message = 2131755517;

    public static final int txt_pay_real = 2131755518;

    public static final int txt_pay_succeed = 2131755519;

    public static final int txt_pay_voucher = 2131755520;

    public static final int txt_pay_voucher_click = 2131755521;

    public static final int txt_pay_voucher_three = 2131755522;

    public static final int txt_pay_way = 2131755523;

    public static final int txt_phone_customer = 2131755524;

    public static final int txt_phone_ver_code = 2131755525;

    public static final int txt_physical_come = 2131755526;

    public static final int txt_physical_desc = 2131755527;

    public static final int txt_physical_pool_count = 2131755528;

    public static final int txt_physical_time = 2131755529;

    public static final int txt_read = 2131755530;

    public static final int txt_read_countdown = 2131755531;

    public static final int txt_reason = 2131755532;

    public static final int txt_reason_expired = 2131755533;

    public static final int txt_rebate_able = 2131755534;

    public static final int txt_rebate_account = 2131755535;

    public static final int txt_rebate_detail = 2131755536;

    public static final int txt_rebate_money_detail = 2131755537;

    public static final int txt_rebate_total_expenses = 2131755538;

    public static final int txt_rebate_total_income = 2131755539;

    public static final int txt_redeem_now = 2131755540;

    public static final int txt_reg_failed_tips = 2131755541;

    public static final int txt_reg_succeed_tips = 2131755542;

    public static final int txt_reject_reason = 2131755543;

    public static final int txt_result = 2131755544;

    public static final int txt_rule_share = 2131755545;

    public static final int txt_save = 2131755546;

    public static final int txt_scan_another_location = 2131755547;

    public static final int txt_scan_card_verification = 2131755548;

    public static final int txt_scan_code = 2131755549;

    public static final int txt_scan_code_in_ware_house = 2131755550;

    public static final int txt_scan_code_mx = 2131755551;

    public static final int txt_scan_code_order = 2131755552;

    public static final int txt_scan_code_verification = 2131755553;

    public static final int txt_scan_end_time = 2131755554;

    public static final int txt_scan_in_warehouse = 2131755555;

    public static final int txt_scan_person = 2131755556;

    public static final int txt_scan_start_time = 2131755557;

    public static final int txt_scan_view_detail = 2131755558;

    public static final int txt_scan_warehouse = 2131755559;

    public static final int txt_send_time = 2131755560;

    public static final int txt_service_agreement_pro = 2131755561;

    public static final int txt_service_agreement_user = 2131755562;

    public static final int txt_share_now = 2131755563;

    public static final int txt_share_wechat_now = 2131755564;

    public static final int txt_shipping_fee = 2131755565;

    public static final int txt_shopping_clear = 2131755566;

    public static final int txt_sms_ver_code = 2131755567;

    public static final int txt_sms_ver_code_hint = 2131755568;

    public static final int txt_start_in_warehouse = 2131755569;

    public static final int txt_store_account = 2131755570;

    public static final int txt_store_account_hint = 2131755571;

    public static final int txt_store_address = 2131755572;

    public static final int txt_store_address_hint = 2131755573;

    public static final int txt_store_address_title = 2131755574;

    public static final int txt_store_all = 2131755575;

    public static final int txt_store_all_hint = 2131755576;

    public static final int txt_store_contact_phone = 2131755577;

    public static final int txt_store_contact_phone_hint = 2131755578;

    public static final int txt_store_contacts = 2131755579;

    public static final int txt_store_contacts_hint = 2131755580;

    public static final int txt_store_door_photo = 2131755581;

    public static final int txt_store_lincense_photo = 2131755582;

    public static final int txt_store_name = 2131755583;

    public static final int txt_store_name_hint = 2131755584;

    public static final int txt_store_name_tips = 2131755585;

    public static final int txt_store_pcd = 2131755586;

    public static final int txt_store_pcd_hint = 2131755587;

    public static final int txt_store_preview_tips = 2131755588;

    public static final int txt_store_register = 2131755589;

    public static final int txt_store_type = 2131755590;

    public static final int txt_submit = 2131755591;

    public static final int txt_sure = 2131755592;

    public static final int txt_sure_in_warehouse = 2131755593;

    public static final int txt_sure_post = 2131755594;

    public static final int txt_talk_later = 2131755595;

    public static final int txt_terminal_attrs = 2131755596;

    public static final int txt_time_customer = 2131755597;

    public static final int txt_tip_log_top = 2131755598;

    public static final int txt_tip_title = 2131755599;

    public static final int txt_tip_update_account = 2131755600;

    public static final int txt_tips_content = 2131755601;

    public static final int txt_tips_scan_in_ware_house = 2131755602;

    public static final int txt_tips_title = 2131755603;

    public static final int txt_title_audit_failed = 2131755604;

    public static final int txt_title_audit_wait = 2131755605;

    public static final int txt_title_goods_total = 2131755606;

    public static final int txt_title_me = 2131755607;

    public static final int txt_title_message = 2131755608;

    public static final int txt_title_message_detail = 2131755609;

    public static final int txt_title_my = 2131755610;

    public static final int txt_title_notice = 2131755611;

    public static final int txt_title_notice_content = 2131755612;

    public static final int txt_title_notice_detail = 2131755613;

    public static final int txt_title_order_goods_detail = 2131755614;

    public static final int txt_title_physical_pool = 2131755615;

    public static final int txt_title_physical_pool_del = 2131755616;

    public static final int txt_title_scan_another_loc = 2131755617;

    public static final int txt_title_service_agreement = 2131755618;

    public static final int txt_title_shopping = 2131755619;

    public static final int txt_title_update_account = 2131755620;

    public static final int txt_title_workbench = 2131755621;

    public static final int txt_to_pay = 2131755622;

    public static final int txt_total = 2131755623;

    public static final int txt_total_display_reward = 2131755624;

    public static final int txt_total_price = 2131755625;

    public static final int txt_unsubscribe = 2131755626;

    public static final int txt_update_now = 2131755627;

    public static final int txt_update_num = 2131755628;

    public static final int txt_update_num_hint = 2131755629;

    public static final int txt_update_register = 2131755630;

    public static final int txt_update_time = 2131755631;

    public static final int txt_upload_forward_vouchers = 2131755632;

    public static final int txt_upload_now = 2131755633;

    public static final int txt_upload_person = 2131755634;

    public static final int txt_upload_succeed = 2131755635;

    public static final int txt_upload_succeed_tips = 2131755636;

    public static final int txt_upload_vouchers = 2131755637;

    public static final int txt_use_rebate = 2131755638;

    public static final int txt_use_rebate_hint = 2131755639;

    public static final int txt_ver_code = 2131755640;

    public static final int txt_ver_code_name = 2131755641;

    public static final int txt_verification_tips = 2131755642;

    public static final int txt_view_details = 2131755643;

    public static final int txt_view_logistics = 2131755644;

    public static final int txt_view_material = 2131755645;

    public static final int txt_wait_star = 2131755646;

    public static final int txt_warn_password = 2131755647;

    public static final int txt_week_customer = 2131755648;

    public static final int txt_year_scan_count = 2131755649;

    public static final int txt_year_scan_count_another = 2131755650;

    public static final int txt_yes_register = 2131755651;

    public static final int user_detail_protocol = 2131755674;

    private string() {}
  }

  public static final class style {
    public static final int CustomBottomSheetDialogTheme = 2131820819;

    public static final int CustomBottomSheetStyle = 2131820820;

    public static final int DialogAnim_Bottom = 2131820821;

    public static final int FullscreenDialogTheme_Bottom = 2131820823;

    public static final int FullscreenDialogTheme_Center = 2131820824;

    public static final int MyAppTheme = 2131820852;

    public static final int MyDialogStyle = 2131820853;

    public static final int SplashTheme = 2131820943;

    public static final int TabLayoutTextStyle_14 = 2131820944;

    public static final int TabLayoutTextStyle_15 = 2131820945;

    public static final int TabLayoutTextStyle_16 = 2131820946;

    public static final int Theme_Jinsha_project = 2131821106;

    public static final int notAnimation = 2131821634;

    public static final int view_under_ededed_0_5 = 2131821643;

    public static final int view_underline_0_3 = 2131821644;

    public static final int view_underline_0_5 = 2131821645;

    public static final int view_underline_1 = 2131821646;

    public static final int view_ver_0_5 = 2131821647;

    public static final int view_ver_1 = 2131821648;

    private style() {}
  }

  public static final class styleable {
    public static final int[] BaseTitleBarView = {
      2130968653, 2130969419, 2130969420, 2130969758, 2130969772, 2130969773, 2130969774
    };

    public static final int BaseTitleBarView_background_color = 0;

    public static final int BaseTitleBarView_page_back = 1;

    public static final int BaseTitleBarView_page_right_drawable = 2;

    public static final int BaseTitleBarView_title = 3;

    public static final int BaseTitleBarView_title_bold = 4;

    public static final int BaseTitleBarView_title_color = 5;

    public static final int BaseTitleBarView_title_size = 6;

    public static final int[] CustomAppCompatEditText = {
      2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873,
      2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882
    };

    public static final int CustomAppCompatEditText_compat_edit_content = 0;

    public static final int CustomAppCompatEditText_compat_edit_content_bold = 1;

    public static final int CustomAppCompatEditText_compat_edit_content_color = 2;

    public static final int CustomAppCompatEditText_compat_edit_content_gravity = 3;

    public static final int CustomAppCompatEditText_compat_edit_content_hint = 4;

    public static final int CustomAppCompatEditText_compat_edit_content_padding_left = 5;

    public static final int CustomAppCompatEditText_compat_edit_content_size = 6;

    public static final int CustomAppCompatEditText_compat_edit_padding = 7;

    public static final int CustomAppCompatEditText_compat_edit_padding_bottom = 8;

    public static final int CustomAppCompatEditText_compat_edit_padding_left = 9;

    public static final int CustomAppCompatEditText_compat_edit_padding_right = 10;

    public static final int CustomAppCompatEditText_compat_edit_padding_top = 11;

    public static final int CustomAppCompatEditText_compat_edit_padding_vertical = 12;

    public static final int CustomAppCompatEditText_compat_edit_title = 13;

    public static final int CustomAppCompatEditText_compat_edit_title_bold = 14;

    public static final int CustomAppCompatEditText_compat_edit_title_color = 15;

    public static final int CustomAppCompatEditText_compat_edit_title_size = 16;

    public static final int CustomAppCompatEditText_compat_edit_under_show = 17;

    public static final int[] CustomAppCompatTextView = {
      2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968883, 2130968884, 2130968885,
      2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893
    };

    public static final int CustomAppCompatTextView_compat_content = 0;

    public static final int CustomAppCompatTextView_compat_content_bold = 1;

    public static final int CustomAppCompatTextView_compat_content_color = 2;

    public static final int CustomAppCompatTextView_compat_content_gravity = 3;

    public static final int CustomAppCompatTextView_compat_content_padding_left = 4;

    public static final int CustomAppCompatTextView_compat_content_size = 5;

    public static final int CustomAppCompatTextView_compat_padding = 6;

    public static final int CustomAppCompatTextView_compat_padding_bottom = 7;

    public static final int CustomAppCompatTextView_compat_padding_left = 8;

    public static final int CustomAppCompatTextView_compat_padding_right = 9;

    public static final int CustomAppCompatTextView_compat_padding_top = 10;

    public static final int CustomAppCompatTextView_compat_padding_vertical = 11;

    public static final int CustomAppCompatTextView_compat_title = 12;

    public static final int CustomAppCompatTextView_compat_title_bold = 13;

    public static final int CustomAppCompatTextView_compat_title_color = 14;

    public static final int CustomAppCompatTextView_compat_title_size = 15;

    public static final int CustomAppCompatTextView_compat_under_show = 16;

    public static final int[] SwipeMenuLayout = {
      2130969149, 2130969267, 2130969635
    };

    public static final int SwipeMenuLayout_ios = 0;

    public static final int SwipeMenuLayout_leftSwipe = 1;

    public static final int SwipeMenuLayout_swipeEnable = 2;

    public static final int[] SwitchView = {
      2130969104, 2130969153, 2130969400, 2130969401, 2130969456, 2130969457, 2130969475, 2130969505
    };

    public static final int SwitchView_hasShadow = 0;

    public static final int SwitchView_isOpened = 1;

    public static final int SwitchView_offColor = 2;

    public static final int SwitchView_offColorDark = 3;

    public static final int SwitchView_primaryColor = 4;

    public static final int SwitchView_primaryColorDark = 5;

    public static final int SwitchView_ratioAspect = 6;

    public static final int SwitchView_shadowColor = 7;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    public static final int filepath_file = 2131951618;

    private xml() {}
  }
}
