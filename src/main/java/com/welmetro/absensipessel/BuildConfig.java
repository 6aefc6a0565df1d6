package com.welmetro.absensipessel;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.welmetro.absensipessel";
  public static final String BUILD_TYPE = "release";
  public static final String HOST = "https://jwt.absensi.example/";
  public static final String APIJWT = "api/auth/login";
  public static final String APIJWT_U = "jwt_u";
  public static final String APIJWT_VU = "admin";
  public static final String APIJWT_P = "jwt_p";
  public static final String APIJWT_VP = "YOUR_JWT_PASSWORD";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "2.0.0";
}
