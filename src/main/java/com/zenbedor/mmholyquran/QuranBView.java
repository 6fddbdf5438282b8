package com.zenbedor.mmholyquran;

/**
 * The chapter view that QuranBList opens; it shows a chapter as QuranAView does.
 */
public class QuranBView extends QuranAView
{
}
