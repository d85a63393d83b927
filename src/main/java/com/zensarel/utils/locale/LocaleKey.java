/*
 * Names the localized messages; each constant's name, taken through toString, is the key
 * LocaleUtil.getMessage looks up in the localeutil resource bundle.
 */
package com.zensarel.utils.locale;

/**
 * Keys for localized messages
 */
public enum LocaleKey {
	ErrDeletionFromS3,
	ErrDownloadingAsset,
	ErrDownloadingFontFromS3,
	ErrFetchingPipeLine,
	ErrFetchingSoftProofVersion,
	ErrMultiplePipeLineFound,
	ErrNoNameSpaceFound,
	ErrNoPipeLineFound,
	ErrParsingManifestFile,
	ErrPipelineVersionMismatch,
	ErrS3Connection,
	ErrSoftproofInitialise,
	ErrUnSupportedPipeLine,
	InvalidDownload,
	UploadingToS3Failed,
	ErrFileNotGenerated
}
