/*
 * Builds a transactional database from a text file, one transaction per line. Each line is split
 * on single spaces, and the first and last words are dropped. The remaining words are compared,
 * ignoring case, against stop words read from a classpath resource. Words that are not stop words
 * form the transaction.
 */
package com.obreren.datamining.nicominer.util;

import com.obreren.crf.util.FileIO;
import com.google.common.base.Charsets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GenerateData
{
    private String transactionalDatabaseLocation = "F:\\Consulting\\TestProjects\\Data\\CorrelationMining\\socialSecurityExampleSocSecNumSSNExpanded_Test.txt";

    private FileIO fileIO;

    public GenerateData()
    {
        fileIO = new FileIO();
    }

    public TransactionalDatabase generateTD()
    {
        TransactionalDatabase td = new TransactionalDatabase();
        String entry, entryFields[];
        // Stop words are reloaded from the resource on every call.
        Set<String> STOPWORDS = loadStopWords();

        List<String> entries = fileIO.readInputsFromFile(transactionalDatabaseLocation);

        for (int i = 0; i < entries.size(); i++)
        {
            entry = entries.get(i);
            entryFields = entry.split(" "); // here we assume space
            // separated words
            // within each line of the file.
            // Also, we assume that the last
            // word is a class label so we
            // ignore it

            ArrayList<Object> transaction = new ArrayList<Object>();

            // Starting at 1 also skips the first word, so "id a b label" gives [a, b]; a line with
            // two words or fewer still adds an empty transaction.
            for (int j = 1; j < (entryFields.length - 1); j++)
            {
                // The comparison uses the uppercase form, but the word is stored in its original
                // case.
                if (!STOPWORDS.contains(entryFields[j].toUpperCase()))
                {
                    transaction.add(entryFields[j]);
                }
            }
            td.getTransactions().add(transaction);
        }
        return td;
    }

    public Set<String> loadStopWords()
    {
        Set<String> STOPWORDS = new HashSet<String>();
        String line = null, stopWord = null;
        BufferedReader reader = null;

        try
        {
            System.out.println("URL of resource is " + GenerateData.class.getClassLoader().getResource("stopwords.txt"));
            reader = new BufferedReader(new InputStreamReader(GenerateData.class.getClassLoader()
                    .getResourceAsStream("com/obreren/datamining/nicominer/util/stopwords.txt"), Charsets.UTF_8));
            for (line = reader.readLine(); line != null; line = reader.readLine())
            {
                stopWord = line.trim();
                // Lines that are blank after trimming are skipped; every stored stop word is
                // uppercased to match the check in generateTD.
                if (!stopWord.equals(""))
                {
                    STOPWORDS.add(stopWord.toUpperCase());
                }
            }
        }
        catch (Exception ex)
        {
            // Any failure, such as a missing resource, is only printed, and the method returns the
            // words read so far, which may be none.
            ex.printStackTrace();
        }
        finally
        {
            // reader stays null if opening the stream failed, so only an opened reader is closed.
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException ioe)
                {
                    ioe.printStackTrace();
                }
            }
        }
        return STOPWORDS;
    }
}
