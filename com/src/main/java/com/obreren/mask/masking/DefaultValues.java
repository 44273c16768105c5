/*
 * Fixed fallback outputs for maskers: MaskerComposeMath and MaskerFPM return their entry, "0",
 * when masking throws, and MaskerCompose and MaskerEmailPolicy do likewise with Compose and
 * EmailPolicy. The fields are public, static and not final, so any code can reassign one and
 * change every later fallback.
 */
package com.obreren.mask.masking;

public class DefaultValues
{
   public static String SSNO = "117721481";
   public static String CCNO = "341946697715656";
   public static String FirstName = "Brook";
   public static String LastName = "Kuzel";
   public static String FirstAndLastName = "Vincent Borge";
   public static String City = "Bennington";
   public static String Country = "Canada";
   public static String State = "Alaska";
   public static String EmailAddress = "larry@acme.com";
   public static String AddressLine1 = "45235 McNaughton Exp";
   public static String AddressLine2 = "Suite 261";
   public static String TelephoneNumber = "3917428794";
   public static String Number = "2";
   /**
    * Unlike most entries this is an int, and MaskByExpression below is a double.
    */
   public static int ValidNPINumber = 1497337166;
   public static String RandomString = "-$UYP=-B(I@68+V1";
   public static String RndDate = "2011-04-29";
   public static String RndTimeStamp = "2010-01-29 01:19:49 PM";
   public static String MaskByChar = "#rgentina";
   public static  double MaskByExpression = 1.00;
   public static String Compose = "AXV+";
   public static String ComposeMath = "0";
   public static String EmailPolicy = "apq@example.com";
   public static String RegularExpression = "";
   public static String IntelliMask = "";
   public static String FPM = "0";
}
