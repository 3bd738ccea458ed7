package com.videogo.ysmp.api;

/**
 * QR code scanner the host app offers (type only).
 */
public interface ScanCodeInterface {
}
