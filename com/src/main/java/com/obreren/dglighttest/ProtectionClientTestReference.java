/*
 * An interactive console loop: the user picks a protection provider by name, enters each of its
 * parameters, may turn on consistency, then builds the Protection and applies it to one input
 * token. main repeats doProtection while the shared toContinue flag is true, and doProtection sets
 * that flag from the user's last answer. Any exception leaves the loop, because the try wraps the
 * whole while.
 */
package com.obreren.dglighttest;

import com.obreren.dglight.ProtectionService;
import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.enums.LanguageGroups;
import com.obreren.dglight.interfaces.ProtectionBuilder;
import com.obreren.dglight.interfaces.ProtectionProvider;
import com.obreren.dglight.util.ProtectionConstants;
import com.obreren.dglight.util.ProtectionUtils;

import java.util.List;
import java.util.Scanner;

import javax.crypto.KeyGenerator;

import org.apache.log4j.Logger;

public class ProtectionClientTestReference {
    private static Logger logger = Logger.getLogger(ProtectionClientTestReference.class);

    private static boolean toContinue = true;

    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        try {
            while(toContinue)
            {
                doProtection(scanner);
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Error :", e);
        }
    }

    private static void doProtection(Scanner scanner) throws Exception {
        System.out.println("Select protection type - ");
        System.out.println(ProtectionService.getProtectionProviders().keySet());
        System.out.println();
        // Scanner.next reads one whitespace-delimited token. Names, parameter values or data that
        // contain spaces are split across the later prompts.
        String type = scanner.next();
        ProtectionProvider ip = ProtectionService.getProtectionProvider(type);
        List<String> protectionParams = ip.getProtectionParameters();
        System.out.println("Configure Protection Parameters for " + type);
        System.out.println();
        ProtectionBuilder protectionBuilder = ip.getBuilder();
        // A key is generated only when the chosen name is exactly "encryption". Each round makes a
        // new key, and this class does not keep it anywhere else.
        if (ProtectionConstants.ENCRYPTION_NAME.equals(type)) {
            protectionBuilder.setEncryptionKey(KeyGenerator.getInstance("AES").generateKey());
        }
        for(String param : protectionParams)
        {
            if (ProtectionConstants.FPM_LANGUAGE_GROUP.equalsIgnoreCase(param)) {
                System.out.println("Select laguage group -");
                // Lists every LanguageGroups constant so the user can type one as the language
                // group value.
                for(LanguageGroups languageGroup : LanguageGroups.class.getEnumConstants()) {
                    System.out.println(languageGroup);
                }
            }
            else if(ProtectionConstants.MASK_BY_CHAR_MASK_DIRECTION.equalsIgnoreCase(param))
            {
                System.out.println("Masking direction : Left/Right ?");
            }
            else{
                System.out.println(param + ": ");
            }
            System.out.println();
            String val = scanner.next();
            protectionBuilder.setParamValue(param, val);
        }
        System.out.println("Consistent: Y/N ?");
        // Y, yes or true in any case turns consistency on. Any other token, such as N, skips
        // setConsistent entirely.
        boolean consistent = ProtectionUtils.toggleStringToBoolean(scanner.next());
        if (consistent) {
            System.out.println("Passphrase: ?");
            String passphrase = scanner.next();
            System.out.println("Salt: ?");
            String salt = scanner.next();
            // The passphrase is passed as bytes in the platform default charset, and the salt as
            // the raw string.
            protectionBuilder.setConsistent(passphrase.getBytes(),salt);
        }
        Protection protector = protectionBuilder.build();
        System.out.println("What to protect: ?");
        System.out.println("Protected result: "+protector.getProtectedData(scanner.next()));
        System.out.println("Do you want to continue: Y/N ?");
        // Any answer other than y, yes or true ends the loop in main once this call returns.
        toContinue = ProtectionUtils.toggleStringToBoolean(scanner.next());
        if(!toContinue)
        {
            System.out.println("Goodbye.");
        }
    }


}
